/*
 * Supplies TicketsRepository to Dagger by reading Services from its provider on each get() and
 * delegating to RepositoryModule.INSTANCE.providerTicketsRepo, null-checking what comes back.
 */
package ae.raldara.app.domain.di;

import ae.raldara.app.data.service.Services;
import ae.raldara.app.domain.repository.ticketsRepository.TicketsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProviderTicketsRepoFactory implements Factory<TicketsRepository> {
  private final Provider<Services> servicesProvider;

  public RepositoryModule_ProviderTicketsRepoFactory(Provider<Services> servicesProvider) {
    this.servicesProvider = servicesProvider;
  }

  @Override
  public TicketsRepository get() {
    // Services is looked up at call time, so the constructor and create() only store the provider
    // and never touch Services.
    return providerTicketsRepo(servicesProvider.get());
  }

  public static RepositoryModule_ProviderTicketsRepoFactory create(
      Provider<Services> servicesProvider) {
    return new RepositoryModule_ProviderTicketsRepoFactory(servicesProvider);
  }

  public static TicketsRepository providerTicketsRepo(Services services) {
    // A null from providerTicketsRepo triggers a NullPointerException via checkNotNullFromProvides
    // instead of being returned.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providerTicketsRepo(services));
  }
}
