/*
 * Supplies LecturesRepository to Dagger by drawing a Services from its provider and delegating to
 * RepositoryModule.INSTANCE.providerLecturesRepo, whose result must not be null.
 */
package ae.raldara.app.domain.di;

import ae.raldara.app.data.service.Services;
import ae.raldara.app.domain.repository.lecturesRepository.LecturesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProviderLecturesRepoFactory implements Factory<LecturesRepository> {
  private final Provider<Services> servicesProvider;

  public RepositoryModule_ProviderLecturesRepoFactory(Provider<Services> servicesProvider) {
    this.servicesProvider = servicesProvider;
  }

  @Override
  public LecturesRepository get() {
    // The provider is asked for Services on every get(), so the factory itself holds no repository
    // or Services instance between calls.
    return providerLecturesRepo(servicesProvider.get());
  }

  public static RepositoryModule_ProviderLecturesRepoFactory create(
      Provider<Services> servicesProvider) {
    return new RepositoryModule_ProviderLecturesRepoFactory(servicesProvider);
  }

  public static LecturesRepository providerLecturesRepo(Services services) {
    // checkNotNullFromProvides raises a NullPointerException when providerLecturesRepo yields
    // null, stopping a null repository from reaching its consumers.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providerLecturesRepo(services));
  }
}
