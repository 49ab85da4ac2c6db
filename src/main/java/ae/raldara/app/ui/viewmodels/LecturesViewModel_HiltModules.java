/*
 * Registers LecturesViewModel for Hilt's view model lookup. KeyModule contributes the class's
 * qualified name to the HiltViewModelMap key set, and BindsModule enters the view model in
 * HiltViewModelMap keyed by the same string. The two literals must stay equal to each other and to
 * the class name.
 */
package ae.raldara.app.ui.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LecturesViewModel_HiltModules {
  private LecturesViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {

      return "ae.raldara.app.ui.viewmodels.LecturesViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ae.raldara.app.ui.viewmodels.LecturesViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(LecturesViewModel vm);
  }
}
