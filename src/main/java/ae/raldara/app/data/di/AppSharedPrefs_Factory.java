/*
 * Builds AppSharedPrefs objects for Dagger by taking a Context from the injected provider each
 * time get() runs and passing it to the AppSharedPrefs constructor.
 */
package ae.raldara.app.data.di;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppSharedPrefs_Factory implements Factory<AppSharedPrefs> {
  private final Provider<Context> contextProvider;

  public AppSharedPrefs_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppSharedPrefs get() {
    // The Context is read from the provider at call time, not in the constructor, so creating this
    // factory does not require a Context yet.
    return newInstance(contextProvider.get());
  }

  public static AppSharedPrefs_Factory create(Provider<Context> contextProvider) {
    return new AppSharedPrefs_Factory(contextProvider);
  }

  public static AppSharedPrefs newInstance(Context context) {
    return new AppSharedPrefs(context);
  }
}
