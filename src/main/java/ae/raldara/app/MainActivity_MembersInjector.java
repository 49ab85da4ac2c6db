/*
 * Fills MainActivity's appSharedPrefs field from a Provider. The constructor or create stores the
 * provider, and each injectMembers call takes one AppSharedPrefs from it and passes it to the
 * static setter.
 */
package ae.raldara.app;

import ae.raldara.app.data.di.AppSharedPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<AppSharedPrefs> appSharedPrefsProvider;

  public MainActivity_MembersInjector(Provider<AppSharedPrefs> appSharedPrefsProvider) {
    this.appSharedPrefsProvider = appSharedPrefsProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<AppSharedPrefs> appSharedPrefsProvider) {
    return new MainActivity_MembersInjector(appSharedPrefsProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    injectAppSharedPrefs(instance, appSharedPrefsProvider.get());
  }

  public static void injectAppSharedPrefs(MainActivity instance,
      AppSharedPrefs appSharedPrefs) {
    // A direct field write, so appSharedPrefs in MainActivity must not be private, and any earlier
    // value is replaced.
    instance.appSharedPrefs = appSharedPrefs;
  }
}
