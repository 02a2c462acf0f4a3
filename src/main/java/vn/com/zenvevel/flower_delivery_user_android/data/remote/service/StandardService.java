/*
 * Declares the server's HTTP endpoints for Retrofit, which generates the implementation. Each
 * method returns a Call that sends nothing until the caller executes or enqueues it. Paths are
 * relative and resolve against the base URL of the Retrofit instance that creates the service.
 * Request bodies are built by callers and sent as they are, and each answer is decoded into the
 * response type named in the Call.
 */
package vn.com.zenvevel.flower_delivery_user_android.data.remote.service;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

import vn.com.zenvevel.flower_delivery_user_android.data.remote.dto.AddressComponentModel;
import vn.com.zenvevel.flower_delivery_user_android.data.remote.dto.Avatar;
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

public interface StandardService {

    /**
     * The Typeuser: CLIENT header is added only to the methods annotated with it; calls without
     * the annotation send no such header.
     */
    @Headers("Typeuser: CLIENT")
    @POST("_api/user/register")
    Call<User.UserRespond> register(@Body RequestBody array);

    @Headers("Typeuser: CLIENT")
    @POST("_api/user/check_login")
    Call<User.UserRespond> checkLogin(@Body RequestBody array);

    @GET("_api/order/get_order_doing")
    Call<OrderItem.OrderItemRespond> getOrderDoing();

    @POST("_api/order/booking_order")
    Call<OrderItem.OrderItemRespond> booking_order(@Body RequestBody array);

    @GET("_api/record/get_record_list")
    Call<ServiceModel> get_record_list();

    @POST("_api/order/calc_price_by_distance")
    Call<OrderItem.OrderItemRespond> calcPriceByDistance(@Body RequestBody array);

    /**
     * Unlike register, checkLogin and loginSocial, this login sends no Typeuser header.
     */
    @POST("_api/user/login")
    Call<User.UserRespond> login(@Body RequestBody array);

    @Headers("Typeuser: CLIENT")
    @POST("_api/user/login_social")
    Call<User.UserRespond> loginSocial(@Body RequestBody array);

    @Headers("Typeuser: CLIENT")
    @PUT("_api/user/update_profile")
    Call<User.UserRespond> updateProfile(@Body RequestBody array);

    /**
     * Sent as a multipart form. Each MultipartBody.Part carries its own form-data name, so the
     * Java parameter names have no effect on the field names the server sees.
     */
    @Multipart
    @Headers("Typeuser: CLIENT")
    @POST("_api/user/upload_avatar")
    Call<Avatar.AvatarRespond> updateAvatar(
            @Part MultipartBody.Part token,
            @Part MultipartBody.Part maPhongBan);

    @Headers("Typeuser: CLIENT")
    @GET("_api/user/get_profile_user")
    Call<User.UserRespond> getProfileInfo();

    /**
     * History and detail are POSTs with a body rather than GETs with query parameters, so any
     * selection criteria travel in the RequestBody.
     */
    @POST("_api/order/get_history_order_list")
    Call<OrderModel> get_history_order_list(@Body RequestBody array);

    @POST("_api/user/get_nearby_executors_geolocation")
    Call<FullGeolocationModel> getNearbyExecutorsGeolocation(@Body RequestBody array);

    @Headers("Typeuser: CLIENT")
    @GET("_api/user/get_captcha")
    Call<StringRespond> getCaptcha();

    @Headers("Typeuser: CLIENT")
    @POST("_api/user/change_password")
    Call<StringRespond> changePassword(@Body RequestBody array);

    /**
     * Retrofit URL-encodes executor_id before substituting it for the path placeholder.
     */
    @GET("_api/user/get_executor_geolocation/{executor_id}")
    Call<FullGeolocationItem.FullGeolocationItemRespond> getExecutorGeolocation(@Path("executor_id") String executor_id);

    @POST("_api/order/get_history_order_detail")
    Call<OrderItem.OrderItemRespond> getOrderDetail(@Body RequestBody array);

    /**
     * None of these methods declares an Authorization header, so logging out here relies only on
     * what the body and the client setup provide.
     */
    @Headers("Typeuser: CLIENT")
    @POST("_api/user/logout")
    Call<StringRespond> logout(@Body RequestBody array);

    @POST("_api/notification/get_notification_list")
    Call<NotificationData.NotificationDataRespond> getNotification(@Body RequestBody array);

    @POST("_api/common/get_setting")
    Call<SettingItem.SettingItemRespond> getSetting(@Body RequestBody array);

    @POST("_api/news/get_news_list")
    Call<NewsModel> getNewsList(@Body RequestBody array);

    @Headers("Typeuser: CLIENT")
    @POST("_api/user/forgot_password")
    Call<ERespond> forgotPassword(@Body RequestBody array);

    /**
     * Uses PUT, as updateProfile does. The answer is decoded as a bare ERespond with no typed
     * data.
     */
    @PUT("_api/order/cancel_booking")
    Call<ERespond> cancel_booking(@Body RequestBody array);

    @POST("_api/notification/read_notifications")
    Call<ERespond> readNotification(@Body RequestBody array);

    /**
     * Unlike the other paths, this one has no _api prefix and follows the Google Geocoding API
     * layout. latlng is given as "lat,lng" and key is the API key; Retrofit appends both as query
     * parameters after the trailing "?".
     */
    @GET("maps/api/geocode/json?")
    Call<AddressComponentModel> getAddressByLatLong(@Query("latlng") String latLng, @Query("key") String key);
}
