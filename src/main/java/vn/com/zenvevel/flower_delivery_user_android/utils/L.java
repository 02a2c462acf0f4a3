package vn.com.zenvevel.flower_delivery_user_android.utils;

/**
 * Logging entry points for the project; all calls are no-ops.
 */
public class L {


  public static void eLog(String tag, String message) {
  }

  public static void d(String tag, String message) {
  }

  public static void i(String tag, String message) {
  }

  public static void v(String tag, String message) {
  }

  public static void e(String tag, String message) {
  }

  /**
   * The string is not parsed, so malformed JSON is accepted without error.
   */
  public static void json(String tag, String json) {
  }
}
