/*
 * Builds AwardsViewModel objects for dependency injection. The constructor stores six providers,
 * one for each use case the view model takes. Each get() call pulls one value from every provider
 * and passes them to newInstance, which runs the view model's constructor. create() builds the
 * factory the same way the constructor does. newInstance can be called directly with ready-made
 * use cases.
 */
package ae.raldara.app.ui.viewmodels;

import ae.raldara.app.domain.useCase.GetAwardWinnersUseCase;
import ae.raldara.app.domain.useCase.GetAwardsDetailsUseCase;
import ae.raldara.app.domain.useCase.GetAwardsUseCase;
import ae.raldara.app.domain.useCase.GetInstagramEventUseCase;
import ae.raldara.app.domain.useCase.GetInstagramWinnersUseCase;
import ae.raldara.app.domain.useCase.GetInstagramYearEventUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AwardsViewModel_Factory implements Factory<AwardsViewModel> {
  /**
   * The provider fields are final and set once. They are queried again on every get() call, and
   * this class keeps none of their results.
   */
  private final Provider<GetAwardsUseCase> getAwardsUseCaseProvider;

  private final Provider<GetAwardsDetailsUseCase> getAwardsDetailsUseCaseProvider;

  private final Provider<GetInstagramEventUseCase> getInstagramEventUseCaseProvider;

  private final Provider<GetInstagramYearEventUseCase> getInstagramYearEventProvider;

  private final Provider<GetAwardWinnersUseCase> getWinnersUseCaseProvider;

  private final Provider<GetInstagramWinnersUseCase> getInstaWinnersUseCaseProvider;

  public AwardsViewModel_Factory(Provider<GetAwardsUseCase> getAwardsUseCaseProvider,
      Provider<GetAwardsDetailsUseCase> getAwardsDetailsUseCaseProvider,
      Provider<GetInstagramEventUseCase> getInstagramEventUseCaseProvider,
      Provider<GetInstagramYearEventUseCase> getInstagramYearEventProvider,
      Provider<GetAwardWinnersUseCase> getWinnersUseCaseProvider,
      Provider<GetInstagramWinnersUseCase> getInstaWinnersUseCaseProvider) {
    this.getAwardsUseCaseProvider = getAwardsUseCaseProvider;
    this.getAwardsDetailsUseCaseProvider = getAwardsDetailsUseCaseProvider;
    this.getInstagramEventUseCaseProvider = getInstagramEventUseCaseProvider;
    this.getInstagramYearEventProvider = getInstagramYearEventProvider;
    this.getWinnersUseCaseProvider = getWinnersUseCaseProvider;
    this.getInstaWinnersUseCaseProvider = getInstaWinnersUseCaseProvider;
  }

  @Override
  public AwardsViewModel get() {
    // Java evaluates arguments left to right, so the providers are asked in constructor-parameter
    // order. Each call returns a new AwardsViewModel. Whether the use cases inside it are shared
    // between calls depends on how each provider is bound.
    return newInstance(getAwardsUseCaseProvider.get(), getAwardsDetailsUseCaseProvider.get(), getInstagramEventUseCaseProvider.get(), getInstagramYearEventProvider.get(), getWinnersUseCaseProvider.get(), getInstaWinnersUseCaseProvider.get());
  }

  /**
   * Gives the same result as the constructor. All six parameters have distinct types, so passing
   * them in the wrong order fails to compile instead of quietly swapping dependencies.
   */
  public static AwardsViewModel_Factory create(Provider<GetAwardsUseCase> getAwardsUseCaseProvider,
      Provider<GetAwardsDetailsUseCase> getAwardsDetailsUseCaseProvider,
      Provider<GetInstagramEventUseCase> getInstagramEventUseCaseProvider,
      Provider<GetInstagramYearEventUseCase> getInstagramYearEventProvider,
      Provider<GetAwardWinnersUseCase> getWinnersUseCaseProvider,
      Provider<GetInstagramWinnersUseCase> getInstaWinnersUseCaseProvider) {
    return new AwardsViewModel_Factory(getAwardsUseCaseProvider, getAwardsDetailsUseCaseProvider, getInstagramEventUseCaseProvider, getInstagramYearEventProvider, getWinnersUseCaseProvider, getInstaWinnersUseCaseProvider);
  }

  /**
   * Needs no providers, so a caller that already holds the use cases can build the view model
   * directly. The arguments pass straight to the AwardsViewModel constructor in the same order.
   */
  public static AwardsViewModel newInstance(GetAwardsUseCase gauc,
      GetAwardsDetailsUseCase gaduc, GetInstagramEventUseCase gieuc,
      GetInstagramYearEventUseCase giyeuc, GetAwardWinnersUseCase gawuc,
      GetInstagramWinnersUseCase giwuc) {
    return new AwardsViewModel(gauc, gaduc, gieuc, giyeuc, gawuc, giwuc);
  }
}
