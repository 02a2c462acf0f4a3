/*
 * Turns each remote operation into a cold RxJava Single. Each public method pairs a subscribe
 * action that calls the matching do method with an error callback that calls the matching
 * on...Error logger. At subscription the do method builds a fresh Retrofit Call on the shared
 * StandardService, usually with a JSON body made by ServiceGenerator, and hands it to execute,
 * which blocks for the answer and signals the emitter. The loggers only observe errors, which
 * still reach the subscriber. Pricing, booking, nearby-executor and read-notification requests
 * read state held by the App singleton rather than arguments.
 */
package vn.com.zenvevel.flower_delivery_user_android.data.remote;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.HttpException;
import retrofit2.Response;
import vn.com.zenvevel.flower_delivery_user_android.App;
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
import vn.com.zenvevel.flower_delivery_user_android.data.remote.service.StandardService;
import vn.com.zenvevel.flower_delivery_user_android.utils.CommonUtils;
import vn.com.zenvevel.flower_delivery_user_android.utils.L;
import vn.com.zenvevel.flower_delivery_user_android.utils.ParamsConstants;

/**
 * Every request is a Single that runs its StandardService call synchronously when subscribed and
 * emits the answer body, or an error for a failed call, a non-2xx answer or an empty body.
 */
public class RemoteRepository implements RemoteSource {
    /**
     * Every error handler below passes this tag to L.e, so all of this class's log lines share it.
     */
    private static final String TAG = "RemoteRepository";

    /**
     * Kept after construction because body() uses it to turn maps and the temporary order into
     * JSON request bodies.
     */
    private final ServiceGenerator serviceGenerator;
    /**
     * Created once per repository. Every do method builds its Call from this one proxy, so each
     * subscription gets a new Call.
     */
    private final StandardService service;

    @Inject
    public RemoteRepository(ServiceGenerator serviceGenerator) {
        this.serviceGenerator = serviceGenerator;
        this.service = serviceGenerator.createService(StandardService.class);
    }

    /**
     * Returns a cold Single: nothing is sent until subscription, and each subscription runs
     * doLogin again. Repeats work with Retrofit because doLogin makes a new Call every time, while
     * a single Call may execute only once.
     */
    public Single<User.UserRespond> login(String username, String password) {
        return Single.create(LoginSubscriber.create(this, username, password))
                .doOnError(LoginErrorConsumer.create(this));
    }

    /**
     * The map is held by reference, so edits made to it after this call but before subscription
     * are what gets sent.
     */
    public Single<User.UserRespond> loginSocial(Map<String, String> params) {
        return Single.create(LoginSocialSubscriber.create(this, params))
                .doOnError(LoginSocialErrorConsumer.create(this));
    }

    public Single<User.UserRespond> register(Map<String, String> params) {
        return Single.create(RegisterSubscriber.create(this, params))
                .doOnError(RegisterErrorConsumer.create(this));
    }

    /**
     * Takes no arguments, so repeated subscriptions send identical requests.
     */
    public Single<StringRespond> getCaptcha() {
        return Single.create(GetCaptchaSubscriber.create(this))
                .doOnError(GetCaptchaErrorConsumer.create(this));
    }

    public Single<User.UserRespond> checkLogin(Map<String, String> params) {
        return Single.create(CheckLoginSubscriber.create(this, params))
                .doOnError(CheckLoginErrorConsumer.create(this));
    }

    /**
     * Sends the "file" and "crop_file" entries as multipart parts.
     */
    public Single<Avatar.AvatarRespond> updateAvatar(Map<String, File> params) {
        // Both entries must be present. A missing one leaves filePart with a null File, and
        // file.getName() throws NullPointerException at subscription, which Single.create delivers
        // to the subscriber as an error.
        return Single.create(UpdateAvatarSubscriber.create(this, params))
                .doOnError(UpdateAvatarErrorConsumer.create(this));
    }

    public Single<User.UserRespond> updateProfile(HashMap<String, String> params) {
        return Single.create(UpdateProfileSubscriber.create(this, params))
                .doOnError(UpdateProfileErrorConsumer.create(this));
    }

    public Single<User.UserRespond> getProfileInfo() {
        return Single.create(GetProfileInfoSubscriber.create(this))
                .doOnError(GetProfileInfoErrorConsumer.create(this));
    }

    /**
     * Takes the plain current_password and new_password and sends them hashed.
     */
    public Single<StringRespond> changePassword(HashMap<String, String> params) {
        // The caller's map is only read; doChangePassword puts the hashed values into a new map,
        // so the plain values in params stay as they were.
        return Single.create(ChangePasswordSubscriber.create(this, params))
                .doOnError(ChangePasswordErrorConsumer.create(this));
    }

    public Single<StringRespond> logout() {
        return Single.create(LogoutSubscriber.create(this))
                .doOnError(LogoutErrorConsumer.create(this));
    }

    public Single<ERespond> forgotPassword(String email) {
        return Single.create(ForgotPasswordSubscriber.create(this, email))
                .doOnError(ForgotPasswordErrorConsumer.create(this));
    }

    @Override
    public Single<ServiceModel> getRecordList() {
        return Single.create(GetRecordListSubscriber.create(this))
                .doOnError(GetRecordListErrorConsumer.create(this));
    }

    @Override
    public Single<NewsModel> sendRequestGetNewsList(Map<String, String> map) {
        return Single.create(SendRequestGetNewsListSubscriber.create(this, map))
                .doOnError(SendRequestGetNewsListErrorConsumer.create(this));
    }

    /**
     * latLong is "lat,lng". The code names no maps key, so none is sent.
     */
    @Override
    public Single<AddressComponentModel> sendRequestGetAddressByLatLong(String latLong) {
        // The string is passed on unchanged; nothing in this class checks its format.
        return Single.create(SendRequestGetAddressByLatLongSubscriber.create(this, latLong))
                .doOnError(SendRequestGetAddressByLatLongErrorConsumer.create(this));
    }

    @Override
    public Single<NotificationData.NotificationDataRespond> sendRequestGetNotification(Map<String, String> map) {
        return Single.create(SendRequestGetNotificationSubscriber.create(this, map))
                .doOnError(SendRequestGetNotificationErrorConsumer.create(this));
    }

    @Override
    public Single<OrderItem.OrderItemRespond> sendRequestCalcPriceByDistance() {
        // Each subscription first refreshes the App's temporary order, so the price reflects the
        // state at subscription time, not when this Single was built.
        return Single.create(SendRequestCalcPriceByDistanceSubscriber.create(this))
                .doOnError(SendRequestCalcPriceByDistanceErrorConsumer.create(this));
    }

    @Override
    public Single<OrderItem.OrderItemRespond> sendRequestBooking() {
        // Unlike pricing, booking does not refresh the temporary order; it sends it as the last
        // update left it.
        return Single.create(SendRequestBookingSubscriber.create(this))
                .doOnError(SendRequestBookingErrorConsumer.create(this));
    }

    @Override
    public Single<OrderItem.OrderItemRespond> sendRequestGetOrderDoing() {
        return Single.create(SendRequestGetOrderDoingSubscriber.create(this))
                .doOnError(SendRequestGetOrderDoingErrorConsumer.create(this));
    }

    @Override
    public Single<OrderItem.OrderItemRespond> sendRequestGetOrderDetail(Map<String, String> params) {
        return Single.create(SendRequestGetOrderDetailSubscriber.create(this, params))
                .doOnError(SendRequestGetOrderDetailErrorConsumer.create(this));
    }

    @Override
    public Single<OrderModel> requestGetHistoryOrderList(Map<String, String> params) {
        return Single.create(RequestGetHistoryOrderListSubscriber.create(this, params))
                .doOnError(RequestGetHistoryOrderListErrorConsumer.create(this));
    }

    @Override
    public Single<FullGeolocationModel> sendRequestGetNearbyExecutorsGeolocation() {
        // The position sent is read from the App's temporary order when the request runs, not when
        // this Single is created.
        return Single.create(SendRequestGetNearbyExecutorsGeolocationSubscriber.create(this))
                .doOnError(SendRequestGetNearbyExecutorsGeolocationErrorConsumer.create(this));
    }

    @Override
    public Single<FullGeolocationItem.FullGeolocationItemRespond> sendRequestGetExecutorGeolocation(String executorId) {
        return Single.create(SendRequestGetExecutorGeolocationSubscriber.create(this, executorId))
                .doOnError(SendRequestGetExecutorGeolocationErrorConsumer.create(this));
    }

    @Override
    public Single<ERespond> sendRequestReadNotification() {
        // Marks as read the notification ids the App holds at subscription; no ids are passed in
        // here.
        return Single.create(SendRequestReadNotificationSubscriber.create(this))
                .doOnError(SendRequestReadNotificationErrorConsumer.create(this));
    }

    @Override
    public Single<ERespond> sendRequestCancel(Map<String, String> params) {
        return Single.create(SendRequestCancelSubscriber.create(this, params))
                .doOnError(SendRequestCancelErrorConsumer.create(this));
    }

    @Override
    public Single<SettingItem.SettingItemRespond> sendRequestGetSetting() {
        return Single.create(SendRequestGetSettingSubscriber.create(this))
                .doOnError(SendRequestGetSettingErrorConsumer.create(this));
    }

    //============== Request bodies ====================

    void doLogin(String username, String password, SingleEmitter emitter) {
        // A fresh map means only these two keys are sent, and the password goes through
        // CommonUtils.hashPassword before it is put in.
        Map<String, String> params = new HashMap<>();
        params.put(ParamsConstants.PARAM_USERNAME, username);
        params.put(ParamsConstants.PARAM_PASSWORD, CommonUtils.hashPassword(password));
        execute(service.login(body(params)), emitter);
    }

    /**
     * The caller's map is serialized as given, with no key added or hashed, unlike doLogin.
     */
    void doLoginSocial(Map params, SingleEmitter emitter) {
        execute(service.loginSocial(body(params)), emitter);
    }

    void doRegister(Map params, SingleEmitter emitter) {
        execute(service.register(body(params)), emitter);
    }

    void doGetCaptcha(SingleEmitter emitter) {
        execute(service.getCaptcha(), emitter);
    }

    void doCheckLogin(Map params, SingleEmitter emitter) {
        execute(service.checkLogin(body(params)), emitter);
    }

    void doUpdateAvatar(Map<String, File> params, SingleEmitter emitter) {
        // The file part goes in as the first argument and the crop_file part as the second; each
        // is looked up by the same constant it is named with.
        execute(service.updateAvatar(filePart(ParamsConstants.PARAM_FILE, params),
                filePart(ParamsConstants.PARAM_CROP_FILE, params)), emitter);
    }

    void doUpdateProfile(HashMap params, SingleEmitter emitter) {
        execute(service.updateProfile(body(params)), emitter);
    }

    void doGetProfileInfo(SingleEmitter emitter) {
        execute(service.getProfileInfo(), emitter);
    }

    void doChangePassword(HashMap<String, String> params, SingleEmitter emitter) {
        Map<String, String> hashed = new HashMap<>();
        // A missing key hands null to hashPassword. Any other entry in params is dropped, because
        // only these two keys are copied.
        hashed.put(ParamsConstants.PARAM_CURRENT_PASSWORD, CommonUtils.hashPassword(params.get(ParamsConstants.PARAM_CURRENT_PASSWORD)));
        hashed.put(ParamsConstants.PARAM_NEW_PASSWORD, CommonUtils.hashPassword(params.get(ParamsConstants.PARAM_NEW_PASSWORD)));
        execute(service.changePassword(body(hashed)), emitter);
    }

    void doLogout(SingleEmitter emitter) {
        // Logout and getSetting post an empty map through body(), whereas getProfileInfo,
        // getCaptcha and getRecordList take no body at all.
        execute(service.logout(body(new HashMap<>())), emitter);
    }

    void doForgotPassword(String email, SingleEmitter emitter) {
        // singletonMap holds exactly the email key and cannot be changed; a null email is still
        // put in as the value.
        execute(service.forgotPassword(body(Collections.singletonMap(ParamsConstants.PARAM_EMAIL, email))), emitter);
    }

    void doSendRequestGetSetting(SingleEmitter emitter) {
        execute(service.getSetting(body(new HashMap<>())), emitter);
    }

    /**
     * Prices the temporary order for the service selected now.
     */
    void doSendRequestCalcPriceByDistance(SingleEmitter emitter) {
        // Must run before the next line reads orderTempItem, since the body is serialized from the
        // order as this update leaves it.
        App.getInstance().updateOrderTemp();
        execute(service.calcPriceByDistance(body(App.getInstance().orderTempItem)), emitter);
    }

    void doSendRequestBooking(SingleEmitter emitter) {
        execute(service.booking_order(body(App.getInstance().orderTempItem)), emitter);
    }

    void doSendRequestCancel(Map params, SingleEmitter emitter) {
        execute(service.cancel_booking(body(params)), emitter);
    }

    void doGetRecordList(SingleEmitter emitter) {
        execute(service.get_record_list(), emitter);
    }

    void doSendRequestGetNotification(Map params, SingleEmitter emitter) {
        execute(service.getNotification(body(params)), emitter);
    }

    void doSendRequestGetNewsList(Map params, SingleEmitter emitter) {
        execute(service.getNewsList(body(params)), emitter);
    }

    void doSendRequestGetOrderDetail(Map params, SingleEmitter emitter) {
        execute(service.getOrderDetail(body(params)), emitter);
    }

    void doSendRequestGetExecutorGeolocation(String executorId, SingleEmitter emitter) {
        execute(service.getExecutorGeolocation(executorId), emitter);
    }

    void doSendRequestGetNearbyExecutorsGeolocation(SingleEmitter emitter) {
        // The geolocation is read from the shared temporary order at subscription, so a change
        // made to it before then is what gets sent.
        Map<String, Object> params = Collections.singletonMap(ParamsConstants.CURRENT_GEOLOCATION,
                App.getInstance().orderTempItem.getCurrent_order_geolocation());
        execute(service.getNearbyExecutorsGeolocation(body(params)), emitter);
    }

    void doSendRequestReadNotification(SingleEmitter emitter) {
        // getNotificationIdList is read at subscription, and the list it returns goes straight to
        // the JSON body without being copied here.
        Map<String, Object> params = Collections.singletonMap(ParamsConstants.NOTIFICATION_IDS,
                App.getInstance().getNotificationIdList());
        execute(service.readNotification(body(params)), emitter);
    }

    void doRequestGetHistoryOrderList(Map params, SingleEmitter emitter) {
        execute(service.get_history_order_list(body(params)), emitter);
    }

    void doSendRequestGetOrderDoing(SingleEmitter emitter) {
        execute(service.getOrderDoing(), emitter);
    }

    void doSendRequestGetAddressByLatLong(String latLong, SingleEmitter emitter) {
        execute(service.getAddressByLatLong(latLong, null), emitter);
    }

    private static MultipartBody.Part filePart(String name, Map<String, File> files) {
        File file = files.get(name);
        return MultipartBody.Part.createFormData(name, file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
    }

    private RequestBody body(Object params) {
        // Every JSON body passes through here, so a change in how ServiceGenerator serializes
        // affects each request that sends a map or the order.
        return serviceGenerator.toJsonBody(params);
    }

    /**
     * Runs the call on the subscribing thread and ends the Single with its body or an error.
     */
    @SuppressWarnings("unchecked")
    private void execute(Call<?> call, SingleEmitter emitter) {
        try {
            // Blocks the subscribing thread until the answer arrives, so callers pick the thread
            // with subscribeOn. A Call can run only once, which is why each do method makes a new
            // one.
            Response<?> response = call.execute();
            // A 2xx answer with no body, such as 204, is treated as an error, because a Single
            // cannot emit null.
            if (response.isSuccessful() && response.body() != null) {
                emitter.onSuccess(response.body());
            } else {
                // HttpException keeps the Response, so a subscriber can read the status code and
                // error body from it.
                emitter.onError(new HttpException(response));
            }
        } catch (IOException e) {
            // Only IOException, the network or read failure Retrofit reports, is caught here. A
            // RuntimeException from the call propagates out of subscribe, and Single.create
            // delivers it as an error.
            emitter.onError(e);
        }
    }

    //============== Error handlers ====================

    void onLoginError(Throwable e) {
        // Each handler only logs the Throwable's toString behind an operation label. It does not
        // consume the error, which still reaches the subscriber after doOnError runs.
        L.e(TAG, "login: " + e);
    }

    void onLoginSocialError(Throwable e) {
        L.e(TAG, "loginSocial: " + e);
    }

    void onGetCaptchaError(Throwable e) {
        L.e(TAG, "getCaptcha: " + e);
    }

    void onRegisterError(Throwable e) {
        L.e(TAG, "register: " + e);
    }

    void onCheckLoginError(Throwable e) {
        L.e(TAG, "checkLogin: " + e);
    }

    void onUpdateAvatarError(Throwable e) {
        L.e(TAG, "updateAvatar: " + e);
    }

    void onUpdateProfileError(Throwable e) {
        L.e(TAG, "updateProfile: " + e);
    }

    void onGetProfileInfoError(Throwable e) {
        L.e(TAG, "getProfileInfo: " + e);
    }

    void onChangePasswordError(Throwable e) {
        L.e(TAG, "changePassword: " + e);
    }

    void onLogoutError(Throwable e) {
        L.e(TAG, "logout: " + e);
    }

    void onForgotPasswordError(Throwable e) {
        L.e(TAG, "forgotPassword: " + e);
    }

    void onSendRequestGetSettingError(Throwable e) {
        L.e(TAG, "getSetting: " + e);
    }

    void onSendRequestCalcPriceByDistanceError(Throwable e) {
        L.e(TAG, "calcPriceByDistance: " + e);
    }

    void onSendRequestBookingError(Throwable e) {
        L.e(TAG, "booking: " + e);
    }

    void onSendRequestCancelError(Throwable e) {
        L.e(TAG, "cancel: " + e);
    }

    void onGetRecordListError(Throwable e) {
        L.e(TAG, "getRecordList: " + e);
    }

    void onSendRequestGetNotificationError(Throwable e) {
        L.e(TAG, "getNotification: " + e);
    }

    void onSendRequestGetNewsListError(Throwable e) {
        L.e(TAG, "getNewsList: " + e);
    }

    void onSendRequestGetOrderDetailError(Throwable e) {
        L.e(TAG, "getOrderDetail: " + e);
    }

    void onSendRequestGetExecutorGeolocationError(Throwable e) {
        L.e(TAG, "getExecutorGeolocation: " + e);
    }

    void onSendRequestGetNearbyExecutorsGeolocationError(Throwable e) {
        L.e(TAG, "getNearbyExecutorsGeolocation: " + e);
    }

    void onSendRequestReadNotificationError(Throwable e) {
        L.e(TAG, "readNotification: " + e);
    }

    void onRequestGetHistoryOrderListError(Throwable e) {
        L.e(TAG, "getHistoryOrderList: " + e);
    }

    void onSendRequestGetOrderDoingError(Throwable e) {
        L.e(TAG, "getOrderDoing: " + e);
    }

    void onSendRequestGetAddressByLatLongError(Throwable e) {
        L.e(TAG, "getAddressByLatLong: " + e);
    }
}
