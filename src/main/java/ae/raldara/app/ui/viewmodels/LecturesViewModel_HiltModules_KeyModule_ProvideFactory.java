/*
 * Exposes the LecturesViewModel key string through a Factory. get() delegates to provide(), which
 * calls KeyModule.provide() and rejects a null result with an exception.
 */
package ae.raldara.app.ui.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LecturesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LecturesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LecturesViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Class initialization runs on first access to INSTANCE, so the one stateless factory is created
   * lazily. create() always hands back that shared object.
   */
  private static final class InstanceHolder {
    private static final LecturesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LecturesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
