package vn.com.zenvevel.flower_delivery_user_android.ui.base.listeners;

import vn.com.zenvevel.flower_delivery_user_android.data.remote.dto.base.ERespond;

/**
 * Result of a use case request, delivered on the main thread.
 */
public interface BaseCallback {
    void onSuccess(ERespond respond);

    void onFail(Throwable error);
}
