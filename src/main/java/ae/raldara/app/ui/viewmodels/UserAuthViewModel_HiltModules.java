/*
 * Registers UserAuthViewModel for Hilt's view model lookup. KeyModule contributes the class's
 * qualified name to the HiltViewModelMap key set, and BindsModule maps that same string to the
 * view model exposed as a ViewModel. Both literals must be kept identical and in line with the
 * class name.
 */
package ae.raldara.app.ui.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UserAuthViewModel_HiltModules {
  private UserAuthViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {

      return "ae.raldara.app.ui.viewmodels.UserAuthViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ae.raldara.app.ui.viewmodels.UserAuthViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(UserAuthViewModel vm);
  }
}
