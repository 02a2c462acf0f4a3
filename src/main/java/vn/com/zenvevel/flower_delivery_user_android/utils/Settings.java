package vn.com.zenvevel.flower_delivery_user_android.utils;

public class Settings {
    // Url server
    public static final String DOMAIN_SERVER = "http://delivery-server.example/";
    public static final String PORT_SERVER = "80";

    public static final String URL_SERVER = DOMAIN_SERVER;


    /**
     * Flags show logcat or error alert
     */
    public static final Boolean PRINT_TO_LOGCAT = (true);
    public static final Boolean SHOW_ERROR_ALERT = (false);

    // Key to print LogCat
    public static final String TAG_DEBUG = "TAG_DEBUG";

    public static final int SPEED_RUNNING_CARD = 150;
    public static final float SPEED_LINNEAR_MANAGER = 4000f;

    /**
     * Get Key Hash
     */
    public static boolean GET_KEYHASH_RELEASE = false;
    /**
     * Not final, unlike the flags above, so any class may switch it at runtime, and readers see
     * the latest assignment.
     */
    public static boolean DEBUG = true;
}
