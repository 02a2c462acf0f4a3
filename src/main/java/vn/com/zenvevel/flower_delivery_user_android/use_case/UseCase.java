/*
 * Lists the requests the screens can make. No method returns a value; each delivers its result
 * through a callback, BaseCallback in every case except reverse geocoding, which uses GeoCallback.
 * Requests that need parameters take them as a string map or a single id string, and the rest take
 * only the callback.
 */
package vn.com.zenvevel.flower_delivery_user_android.use_case;

import java.util.Map;

import vn.com.zenvevel.flower_delivery_user_android.ui.base.listeners.BaseCallback;
import vn.com.zenvevel.flower_delivery_user_android.ui.base.listeners.GeoCallback;

@SuppressWarnings("ALL")
public interface UseCase {

    void sendRequestGetSetting(BaseCallback callback);

    void sendRequestGetExecutorGeolocation(String executor_id, BaseCallback callback);

    void sendRequestGetNearbyExecutorsGeolocation(BaseCallback callback);

    void sendRequestGetOrderDoing(BaseCallback callback);

    void sendRequestGetNewsList(Map<String, String> options, BaseCallback callback);

    void sendRequestGetOrderDetail(Map<String, String> options, BaseCallback callback);

    void requestGetHistoryOrderList(Map<String, String> options, BaseCallback callback);

    void sendRequestGetNotification(Map<String, String> options, BaseCallback callback);

    void sendRequestReadNotification(BaseCallback callback);

    void sendRequestCalcPriceByDistance(BaseCallback callback);

    void sendRequestCancel(Map<String, String> options, BaseCallback callback);

    void sendRequestBooking(BaseCallback callback);

    void getRecordList(BaseCallback callback);

    /**
     * latLng carries both coordinates in one string. The implementation decides how it is
     * formatted.
     */
    void sendRequestGetAddressByLatLong(String latLng, GeoCallback callback);
}
