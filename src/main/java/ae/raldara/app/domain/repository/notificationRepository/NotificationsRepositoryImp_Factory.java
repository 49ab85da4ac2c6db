/*
 * Builds NotificationsRepositoryImp objects for Dagger: get() asks the stored provider for
 * Services and passes it to the NotificationsRepositoryImp constructor through newInstance.
 */
package ae.raldara.app.domain.repository.notificationRepository;

import ae.raldara.app.data.service.Services;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationsRepositoryImp_Factory implements Factory<NotificationsRepositoryImp> {
  private final Provider<Services> servicesProvider;

  public NotificationsRepositoryImp_Factory(Provider<Services> servicesProvider) {
    this.servicesProvider = servicesProvider;
  }

  @Override
  public NotificationsRepositoryImp get() {
    // Services comes from the provider on every call, so its sharing depends on the provider's
    // scope, not on this factory.
    return newInstance(servicesProvider.get());
  }

  public static NotificationsRepositoryImp_Factory create(Provider<Services> servicesProvider) {
    return new NotificationsRepositoryImp_Factory(servicesProvider);
  }

  public static NotificationsRepositoryImp newInstance(Services services) {
    // Calling the constructor directly means the result is never null and is a new object on each
    // call.
    return new NotificationsRepositoryImp(services);
  }
}
