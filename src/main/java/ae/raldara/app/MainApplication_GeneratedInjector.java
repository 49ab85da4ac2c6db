/*
 * Declares the one call that injects dependencies into MainApplication.
 */
package ae.raldara.app;

public interface MainApplication_GeneratedInjector {
  void injectMainApplication(MainApplication mainApplication);
}
