/*
 * Supplies AwardsRepository to Dagger: get() takes a Services object from its provider, passes it
 * to RepositoryModule.INSTANCE.providerAwardsRepo and returns the result only after a null check.
 */
package ae.raldara.app.domain.di;

import ae.raldara.app.data.service.Services;
import ae.raldara.app.domain.repository.awardsRepository.AwardsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProviderAwardsRepoFactory implements Factory<AwardsRepository> {
  private final Provider<Services> servicesProvider;

  public RepositoryModule_ProviderAwardsRepoFactory(Provider<Services> servicesProvider) {
    this.servicesProvider = servicesProvider;
  }

  @Override
  public AwardsRepository get() {
    // Services is resolved here on each call rather than in the constructor, which only stores the
    // provider, so the factory can exist before Services is built.
    return providerAwardsRepo(servicesProvider.get());
  }

  public static RepositoryModule_ProviderAwardsRepoFactory create(
      Provider<Services> servicesProvider) {
    return new RepositoryModule_ProviderAwardsRepoFactory(servicesProvider);
  }

  public static AwardsRepository providerAwardsRepo(Services services) {
    // A null return from the module method throws a NullPointerException here instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providerAwardsRepo(services));
  }
}
