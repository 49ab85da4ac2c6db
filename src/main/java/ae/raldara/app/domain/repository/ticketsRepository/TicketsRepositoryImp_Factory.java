/*
 * Builds TicketsRepositoryImp objects for Dagger by fetching Services from its provider on each
 * get() and handing it to the TicketsRepositoryImp constructor.
 */
package ae.raldara.app.domain.repository.ticketsRepository;

import ae.raldara.app.data.service.Services;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TicketsRepositoryImp_Factory implements Factory<TicketsRepositoryImp> {
  private final Provider<Services> servicesProvider;

  public TicketsRepositoryImp_Factory(Provider<Services> servicesProvider) {
    this.servicesProvider = servicesProvider;
  }

  @Override
  public TicketsRepositoryImp get() {
    // Only the provider is stored, so Services is resolved here when get() is called.
    return newInstance(servicesProvider.get());
  }

  public static TicketsRepositoryImp_Factory create(Provider<Services> servicesProvider) {
    return new TicketsRepositoryImp_Factory(servicesProvider);
  }

  public static TicketsRepositoryImp newInstance(Services services) {
    // This invokes the constructor directly, so every call returns a new, non-null instance
    // without a null check.
    return new TicketsRepositoryImp(services);
  }
}
