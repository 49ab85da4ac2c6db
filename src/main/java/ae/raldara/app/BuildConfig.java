package ae.raldara.app;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "ae.raldara.app";

  public static final String BUILD_TYPE = "release";

  public static final String VERSION_NAME = "1.1.0";

  public static final int VERSION_CODE = 10;

  public static final String APP_STORE_URL = "https://play.google.com/store/apps/details?id=ae.raldara.app";
}
