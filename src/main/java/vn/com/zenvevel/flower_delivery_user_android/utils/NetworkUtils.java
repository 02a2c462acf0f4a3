/*
 * Asks ConnectivityManager for the active network and treats the absence of one as offline.
 */
package vn.com.zenvevel.flower_delivery_user_android.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtils {
    /**
     * Whether the device has a connected network now.
     */
    public static boolean isConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when there is no default network, hence the null
        // check.
        return info != null && info.isConnected();
    }
}
