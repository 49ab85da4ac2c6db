/*
 * Supplies OkHttpClient instances to Dagger by pulling an AppSharedPrefs from its provider and
 * handing it to NetworkModule.INSTANCE.provideOkHttpClient, whose result is null-checked before it
 * is returned.
 */
package ae.raldara.app.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<AppSharedPrefs> prefsProvider;

  public NetworkModule_ProvideOkHttpClientFactory(Provider<AppSharedPrefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public OkHttpClient get() {
    // Each get() asks the provider for prefs again, so whether the client shares one
    // AppSharedPrefs depends on how that provider is scoped.
    return provideOkHttpClient(prefsProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(
      Provider<AppSharedPrefs> prefsProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(prefsProvider);
  }

  public static OkHttpClient provideOkHttpClient(AppSharedPrefs prefs) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // injection sites never receive a null client.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideOkHttpClient(prefs));
  }
}
