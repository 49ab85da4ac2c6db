/*
 * Declares the one call that injects dependencies into a MainActivity.
 */
package ae.raldara.app;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
