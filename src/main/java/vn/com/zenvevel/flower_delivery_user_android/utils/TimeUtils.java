package vn.com.zenvevel.flower_delivery_user_android.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {
    /**
     * Formats epoch milliseconds with Constants.OFO_USER_FORMAT_DATETIME in the device's zone.
     */
    public static String convertLongToTimeString(long millis) {
        return new SimpleDateFormat(Constants.OFO_USER_FORMAT_DATETIME, Locale.getDefault()).format(new Date(millis));
    }
}
