/*
 * Supplies the AwardsViewModel key string as a Factory. Both get() and provide() return
 * KeyModule.provide() after a non-null check that throws if the module ever returns null.
 */
package ae.raldara.app.ui.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AwardsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AwardsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AwardsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder only when INSTANCE is first read. That builds the single
   * stateless factory lazily and exactly once, and create() returns it every time.
   */
  private static final class InstanceHolder {
    private static final AwardsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AwardsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
