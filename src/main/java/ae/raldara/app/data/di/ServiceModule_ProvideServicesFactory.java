/*
 * Dagger factory that builds Services from the Retrofit its provider supplies, calling the
 * ServiceModule singleton again on every get.
 */
package ae.raldara.app.data.di;

import ae.raldara.app.data.service.Services;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies Services by passing the injected Retrofit to ServiceModule.provideServices.
 */
public final class ServiceModule_ProvideServicesFactory implements Factory<Services> {
  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideServicesFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Services get() {
    // The provider is asked for Retrofit on each call, so any sharing comes from its binding's
    // scope.
    return provideServices(retrofitProvider.get());
  }

  public static ServiceModule_ProvideServicesFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideServicesFactory(retrofitProvider);
  }

  public static Services provideServices(Retrofit retrofit) {
    // checkNotNullFromProvides throws when the module returns null, so a null Services never
    // reaches a caller.
    return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.provideServices(retrofit));
  }
}
