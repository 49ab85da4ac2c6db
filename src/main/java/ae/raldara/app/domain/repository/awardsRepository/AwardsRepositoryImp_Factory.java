/*
 * Builds AwardsRepositoryImp objects for Dagger by taking Services from the injected provider and
 * passing it straight to the AwardsRepositoryImp constructor.
 */
package ae.raldara.app.domain.repository.awardsRepository;

import ae.raldara.app.data.service.Services;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AwardsRepositoryImp_Factory implements Factory<AwardsRepositoryImp> {
  private final Provider<Services> servicesProvider;

  public AwardsRepositoryImp_Factory(Provider<Services> servicesProvider) {
    this.servicesProvider = servicesProvider;
  }

  @Override
  public AwardsRepositoryImp get() {
    // Services is fetched anew on each get() call rather than held by the factory.
    return newInstance(servicesProvider.get());
  }

  public static AwardsRepositoryImp_Factory create(Provider<Services> servicesProvider) {
    return new AwardsRepositoryImp_Factory(servicesProvider);
  }

  public static AwardsRepositoryImp newInstance(Services services) {
    // A constructor call cannot yield null, so no null check is needed here, and every call
    // creates a new object.
    return new AwardsRepositoryImp(services);
  }
}
