/*
 * Package-private contract for the app's data requests, so only code in this package can refer to
 * it; DataRepository implements it. Every method returns an RxJava Single holding either a typed
 * response wrapper or a model class. Arguments are plain strings or string maps whose keys the
 * remote layer defines, and several requests take no input at all.
 */
package vn.com.zenvevel.flower_delivery_user_android.data;

import io.reactivex.Single;

import java.util.Map;

import vn.com.zenvevel.flower_delivery_user_android.data.remote.dto.AddressComponentModel;
import vn.com.zenvevel.flower_delivery_user_android.data.remote.dto.FullGeolocationItem;
import vn.com.zenvevel.flower_delivery_user_android.data.remote.dto.FullGeolocationModel;
import vn.com.zenvevel.flower_delivery_user_android.data.remote.dto.NewsModel;
import vn.com.zenvevel.flower_delivery_user_android.data.remote.dto.NotificationData;
import vn.com.zenvevel.flower_delivery_user_android.data.remote.dto.OrderItem;
import vn.com.zenvevel.flower_delivery_user_android.data.remote.dto.OrderModel;
import vn.com.zenvevel.flower_delivery_user_android.data.remote.dto.ServiceModel;
import vn.com.zenvevel.flower_delivery_user_android.data.remote.dto.SettingItem;
import vn.com.zenvevel.flower_delivery_user_android.data.remote.dto.User;
import vn.com.zenvevel.flower_delivery_user_android.data.remote.dto.base.ERespond;
import vn.com.zenvevel.flower_delivery_user_android.data.remote.dto.base.StringRespond;

interface DataSource {
    /**
     * Takes credentials as two strings, unlike the social and register calls, which take a
     * parameter map.
     */
    Single<User.UserRespond> requestLogin(String user, String pwd);

    Single<User.UserRespond> requestLoginSocial(Map<String, String> params);

    Single<User.UserRespond> requestRegister(Map<String, String> params);

    /**
     * Returns the generic string response rather than a typed model.
     */
    Single<StringRespond> requestCaptcha();

    /**
     * Settings arrive wrapped in a respond type, matching the SettingItem that App keeps.
     */
    Single<SettingItem.SettingItemRespond> sendRequestGetSetting();

    Single<OrderItem.OrderItemRespond> sendRequestCalcPriceByDistance();

    Single<OrderItem.OrderItemRespond> sendRequestBooking();

    /**
     * Cancel and read-notification share ERespond, which carries no typed payload.
     */
    Single<ERespond> sendRequestCancel(Map<String, String> params);

    /**
     * Returns a model class rather than a respond wrapper, as do history, news, address and nearby
     * executors.
     */
    Single<ServiceModel> getRecordList();

    Single<OrderModel> requestGetHistoryOrderList(Map<String, String> params);

    Single<ERespond> sendRequestReadNotification();

    Single<NotificationData.NotificationDataRespond> sendRequestGetNotification(Map<String, String> params);

    Single<NewsModel> sendRequestGetNewsList(Map<String, String> params);

    Single<OrderItem.OrderItemRespond> sendRequestGetOrderDetail(Map<String, String> params);

    /**
     * Looks up one executor by id; the nearby call below returns a whole model of locations with
     * no input.
     */
    Single<FullGeolocationItem.FullGeolocationItemRespond> sendRequestGetExecutorGeolocation(String executorId);

    Single<OrderItem.OrderItemRespond> sendRequestGetOrderDoing();

    /**
     * Latitude and longitude are passed combined in one string.
     */
    Single<AddressComponentModel> sendRequestGetAddressByLatLong(String latLong);

    Single<FullGeolocationModel> sendRequestGetNearbyExecutorsGeolocation();
}
