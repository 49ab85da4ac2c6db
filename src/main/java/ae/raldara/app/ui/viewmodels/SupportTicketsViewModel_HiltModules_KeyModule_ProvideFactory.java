/*
 * Provides the SupportTicketsViewModel key string as a Factory. get() defers to provide(), which
 * calls KeyModule.provide() and throws if that returns null instead of a key.
 */
package ae.raldara.app.ui.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SupportTicketsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SupportTicketsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SupportTicketsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder class only on first use of INSTANCE. As a result, the
   * stateless factory is built once, lazily, and create() shares it.
   */
  private static final class InstanceHolder {
    private static final SupportTicketsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SupportTicketsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
