/*
 * Returns the UserAuthViewModel key string as a Factory. get() calls provide(), which wraps
 * KeyModule.provide() in a non-null check that throws if the module returns null.
 */
package ae.raldara.app.ui.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserAuthViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UserAuthViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(UserAuthViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder-class idiom. INSTANCE is created on first access during class initialization, so only
   * one stateless factory ever exists, and create() returns it.
   */
  private static final class InstanceHolder {
    private static final UserAuthViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserAuthViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
