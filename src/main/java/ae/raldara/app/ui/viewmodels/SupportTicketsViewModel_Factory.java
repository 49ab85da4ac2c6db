/*
 * Builds SupportTicketsViewModel objects for dependency injection. It holds providers for the
 * ticket list, ticket details and FAQ use cases. get() takes one value from each provider and
 * hands all three to newInstance, which invokes the view model constructor.
 */
package ae.raldara.app.ui.viewmodels;

import ae.raldara.app.domain.useCase.GetFAQUseCase;
import ae.raldara.app.domain.useCase.GetTicketDetailsUseCase;
import ae.raldara.app.domain.useCase.GetTicketsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SupportTicketsViewModel_Factory implements Factory<SupportTicketsViewModel> {
  private final Provider<GetTicketsUseCase> getTicketsUseCaseProvider;

  private final Provider<GetTicketDetailsUseCase> getTicketDetailsUseCaseProvider;

  private final Provider<GetFAQUseCase> getFAQUseCaseProvider;

  public SupportTicketsViewModel_Factory(Provider<GetTicketsUseCase> getTicketsUseCaseProvider,
      Provider<GetTicketDetailsUseCase> getTicketDetailsUseCaseProvider,
      Provider<GetFAQUseCase> getFAQUseCaseProvider) {
    this.getTicketsUseCaseProvider = getTicketsUseCaseProvider;
    this.getTicketDetailsUseCaseProvider = getTicketDetailsUseCaseProvider;
    this.getFAQUseCaseProvider = getFAQUseCaseProvider;
  }

  @Override
  public SupportTicketsViewModel get() {
    // Arguments are evaluated left to right, so the tickets, ticket-details and FAQ providers are
    // asked in that order. Each call yields a distinct view model.
    return newInstance(getTicketsUseCaseProvider.get(), getTicketDetailsUseCaseProvider.get(), getFAQUseCaseProvider.get());
  }

  public static SupportTicketsViewModel_Factory create(
      Provider<GetTicketsUseCase> getTicketsUseCaseProvider,
      Provider<GetTicketDetailsUseCase> getTicketDetailsUseCaseProvider,
      Provider<GetFAQUseCase> getFAQUseCaseProvider) {
    return new SupportTicketsViewModel_Factory(getTicketsUseCaseProvider, getTicketDetailsUseCaseProvider, getFAQUseCaseProvider);
  }

  /**
   * Lets tests or other callers supply the three use cases directly, with no providers involved.
   */
  public static SupportTicketsViewModel newInstance(GetTicketsUseCase gtuc,
      GetTicketDetailsUseCase gtduc, GetFAQUseCase gfaquc) {
    return new SupportTicketsViewModel(gtuc, gtduc, gfaquc);
  }
}
