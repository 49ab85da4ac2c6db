/*
 * Registers SupportTicketsViewModel for Hilt's view model lookup. KeyModule adds the class's
 * qualified name to the HiltViewModelMap key set, and BindsModule binds the view model into
 * HiltViewModelMap under the identical string. The two literals must match exactly, and both must
 * follow the class if it is renamed or moved.
 */
package ae.raldara.app.ui.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SupportTicketsViewModel_HiltModules {
  private SupportTicketsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {

      return "ae.raldara.app.ui.viewmodels.SupportTicketsViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ae.raldara.app.ui.viewmodels.SupportTicketsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SupportTicketsViewModel vm);
  }
}
