package vn.com.zenvevel.flower_delivery_user_android.utils.google_map;

import java.util.List;

/**
 * Told when a route lookup starts and, on the main thread, when its routes arrive.
 */
public interface DirectionFinderListener {
    void onDirectionFinderStart();

    void onDirectionFinderSuccess(List<Route> routes);
}
