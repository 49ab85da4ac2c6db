/*
 * Supplies UserRepository to Dagger: get() pulls Services from its provider, hands it to
 * RepositoryModule.INSTANCE.providerUserRepo and returns the result once it has passed a null
 * check.
 */
package ae.raldara.app.domain.di;

import ae.raldara.app.data.service.Services;
import ae.raldara.app.domain.repository.userRepository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProviderUserRepoFactory implements Factory<UserRepository> {
  private final Provider<Services> servicesProvider;

  public RepositoryModule_ProviderUserRepoFactory(Provider<Services> servicesProvider) {
    this.servicesProvider = servicesProvider;
  }

  @Override
  public UserRepository get() {
    // The provider is consulted on every call, so the factory caches neither the Services nor the
    // repository it produces.
    return providerUserRepo(servicesProvider.get());
  }

  public static RepositoryModule_ProviderUserRepoFactory create(Provider<Services> servicesProvider) {
    return new RepositoryModule_ProviderUserRepoFactory(servicesProvider);
  }

  public static UserRepository providerUserRepo(Services services) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providerUserRepo(services));
  }
}
