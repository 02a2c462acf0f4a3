/*
 * Package-private contract for remote calls, each returning an RxJava Single that delivers exactly
 * one response object or one error. Inputs arrive as string-keyed maps, a single string or nothing
 * at all, and the outputs are DTOs from the dto package, some shared between methods.
 */
package vn.com.zenvevel.flower_delivery_user_android.data.remote;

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
import vn.com.zenvevel.flower_delivery_user_android.data.remote.dto.base.ERespond;

/**
 * Three order calls share OrderItem.OrderItemRespond and two calls share the base ERespond, so a
 * response's type alone does not tell which call produced it.
 */
interface RemoteSource {

    Single<ServiceModel> getRecordList();

    Single<NewsModel> sendRequestGetNewsList(Map<String, String> map) ;

    /**
     * The location travels as one string rather than two numbers, so building its format is left
     * to the caller.
     */
    Single<AddressComponentModel> sendRequestGetAddressByLatLong(String latLong) ;

    Single<NotificationData.NotificationDataRespond> sendRequestGetNotification(Map<String, String> map) ;

    Single<OrderItem.OrderItemRespond> sendRequestCalcPriceByDistance() ;

    Single<OrderItem.OrderItemRespond> sendRequestBooking() ;

    Single<OrderItem.OrderItemRespond> sendRequestGetOrderDoing() ;

    Single<OrderItem.OrderItemRespond> sendRequestGetOrderDetail(Map<String, String> params) ;

    Single<OrderModel> requestGetHistoryOrderList(Map<String, String> params) ;

    Single<FullGeolocationModel> sendRequestGetNearbyExecutorsGeolocation() ;

    Single<FullGeolocationItem.FullGeolocationItemRespond> sendRequestGetExecutorGeolocation(String executorId) ;

    /**
     * Returns the bare ERespond, so callers get only the base response fields, with no
     * call-specific payload type.
     */
    Single<ERespond> sendRequestReadNotification() ;

    Single<ERespond> sendRequestCancel(Map<String, String> params) ;

    Single<SettingItem.SettingItemRespond> sendRequestGetSetting() ;

}
