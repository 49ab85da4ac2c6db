/*
 * Builds NotificationsViewModel objects by passing the single notifications use case from its
 * provider into the view model constructor.
 */
package ae.raldara.app.ui.viewmodels;

import ae.raldara.app.domain.useCase.GetNotificationsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationsViewModel_Factory implements Factory<NotificationsViewModel> {
  private final Provider<GetNotificationsUseCase> getNotificationsUseCaseProvider;

  public NotificationsViewModel_Factory(
      Provider<GetNotificationsUseCase> getNotificationsUseCaseProvider) {
    this.getNotificationsUseCaseProvider = getNotificationsUseCaseProvider;
  }

  @Override
  public NotificationsViewModel get() {
    // A new NotificationsViewModel is made on every call. The use case is fetched from the
    // provider each time, so whether it is shared depends on how that provider is bound.
    return newInstance(getNotificationsUseCaseProvider.get());
  }

  public static NotificationsViewModel_Factory create(
      Provider<GetNotificationsUseCase> getNotificationsUseCaseProvider) {
    return new NotificationsViewModel_Factory(getNotificationsUseCaseProvider);
  }

  public static NotificationsViewModel newInstance(GetNotificationsUseCase gnuc) {
    return new NotificationsViewModel(gnuc);
  }
}
