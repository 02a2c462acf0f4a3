package vn.com.zenvevel.flower_delivery_user_android.ui.base.listeners;

import vn.com.zenvevel.flower_delivery_user_android.data.remote.dto.base.GeoRespond;

/**
 * Result of the address lookup by coordinates, delivered on the main thread.
 */
public interface GeoCallback {
    void onSuccess(GeoRespond respond);

    void onFail(Throwable error);
}
