/*
 * Builds LecturesRepositoryImp objects for Dagger, reading Services from its provider on each
 * get() and passing it directly to the LecturesRepositoryImp constructor.
 */
package ae.raldara.app.domain.repository.lecturesRepository;

import ae.raldara.app.data.service.Services;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LecturesRepositoryImp_Factory implements Factory<LecturesRepositoryImp> {
  private final Provider<Services> servicesProvider;

  public LecturesRepositoryImp_Factory(Provider<Services> servicesProvider) {
    this.servicesProvider = servicesProvider;
  }

  @Override
  public LecturesRepositoryImp get() {
    // The factory stores only the provider, so Services is resolved here, at call time.
    return newInstance(servicesProvider.get());
  }

  public static LecturesRepositoryImp_Factory create(Provider<Services> servicesProvider) {
    return new LecturesRepositoryImp_Factory(servicesProvider);
  }

  public static LecturesRepositoryImp newInstance(Services services) {
    // Because this calls the constructor directly, each invocation returns a distinct, non-null
    // instance and no null check applies.
    return new LecturesRepositoryImp(services);
  }
}
