/*
 * Supplies NotificationsRepository to Dagger: each get() fetches Services from the stored provider
 * and forwards it to RepositoryModule.INSTANCE.providerNotificationsRepo, rejecting a null result.
 */
package ae.raldara.app.domain.di;

import ae.raldara.app.data.service.Services;
import ae.raldara.app.domain.repository.notificationRepository.NotificationsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProviderNotificationsRepoFactory implements Factory<NotificationsRepository> {
  private final Provider<Services> servicesProvider;

  public RepositoryModule_ProviderNotificationsRepoFactory(Provider<Services> servicesProvider) {
    // Only the provider is kept; nothing is resolved until get() runs, so building the factory has
    // no side effects on Services.
    this.servicesProvider = servicesProvider;
  }

  @Override
  public NotificationsRepository get() {
    // Whether two calls share one Services depends on the provider's scoping, since this line
    // fetches it again each time.
    return providerNotificationsRepo(servicesProvider.get());
  }

  public static RepositoryModule_ProviderNotificationsRepoFactory create(
      Provider<Services> servicesProvider) {
    return new RepositoryModule_ProviderNotificationsRepoFactory(servicesProvider);
  }

  public static NotificationsRepository providerNotificationsRepo(Services services) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // here rather than letting the value through.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providerNotificationsRepo(services));
  }
}
