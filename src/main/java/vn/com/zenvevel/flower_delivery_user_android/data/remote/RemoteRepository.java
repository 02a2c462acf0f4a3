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
    private static final String TAG = "RemoteRepository";

    private final ServiceGenerator serviceGenerator;
    private final StandardService service;

    @Inject
    public RemoteRepository(ServiceGenerator serviceGenerator) {
        this.serviceGenerator = serviceGenerator;
        this.service = serviceGenerator.createService(StandardService.class);
    }

    public Single<User.UserRespond> login(String username, String password) {
        return Single.create(RemoteRepository$$Lambda$4.lambdaFactory$(this, username, password))
                .doOnError(LoginErrorConsumer.create(this));
    }

    public Single<User.UserRespond> loginSocial(Map<String, String> params) {
        return Single.create(RemoteRepository$$Lambda$6.lambdaFactory$(this, params))
                .doOnError(RemoteRepository$$Lambda$5.lambdaFactory$(this));
    }

    public Single<User.UserRespond> register(Map<String, String> params) {
        return Single.create(RegisterSubscriber.create(this, params))
                .doOnError(RemoteRepository$$Lambda$9.lambdaFactory$(this));
    }

    public Single<StringRespond> getCaptcha() {
        return Single.create(RemoteRepository$$Lambda$8.lambdaFactory$(this))
                .doOnError(RemoteRepository$$Lambda$7.lambdaFactory$(this));
    }

    public Single<User.UserRespond> checkLogin(Map<String, String> params) {
        return Single.create(CheckLoginSubscriber.create(this, params))
                .doOnError(CheckLoginErrorConsumer.create(this));
    }

    /**
     * Sends the "file" and "crop_file" entries as multipart parts.
     */
    public Single<Avatar.AvatarRespond> updateAvatar(Map<String, File> params) {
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
        return Single.create(RemoteRepository$$Lambda$34.lambdaFactory$(this))
                .doOnError(RemoteRepository$$Lambda$33.lambdaFactory$(this));
    }

    @Override
    public Single<NewsModel> sendRequestGetNewsList(Map<String, String> map) {
        return Single.create(RemoteRepository$$Lambda$38.lambdaFactory$(this, map))
                .doOnError(RemoteRepository$$Lambda$37.lambdaFactory$(this));
    }

    /**
     * latLong is "lat,lng". The code names no maps key, so none is sent.
     */
    @Override
    public Single<AddressComponentModel> sendRequestGetAddressByLatLong(String latLong) {
        return Single.create(RemoteRepository$$Lambda$52.lambdaFactory$(this, latLong))
                .doOnError(RemoteRepository$$Lambda$51.lambdaFactory$(this));
    }

    @Override
    public Single<NotificationData.NotificationDataRespond> sendRequestGetNotification(Map<String, String> map) {
        return Single.create(RemoteRepository$$Lambda$36.lambdaFactory$(this, map))
                .doOnError(RemoteRepository$$Lambda$35.lambdaFactory$(this));
    }

    @Override
    public Single<OrderItem.OrderItemRespond> sendRequestCalcPriceByDistance() {
        return Single.create(SendRequestCalcPriceByDistanceSubscriber.create(this))
                .doOnError(SendRequestCalcPriceByDistanceErrorConsumer.create(this));
    }

    @Override
    public Single<OrderItem.OrderItemRespond> sendRequestBooking() {
        return Single.create(RemoteRepository$$Lambda$30.lambdaFactory$(this))
                .doOnError(RemoteRepository$$Lambda$29.lambdaFactory$(this));
    }

    @Override
    public Single<OrderItem.OrderItemRespond> sendRequestGetOrderDoing() {
        return Single.create(RemoteRepository$$Lambda$50.lambdaFactory$(this))
                .doOnError(RemoteRepository$$Lambda$49.lambdaFactory$(this));
    }

    @Override
    public Single<OrderItem.OrderItemRespond> sendRequestGetOrderDetail(Map<String, String> params) {
        return Single.create(RemoteRepository$$Lambda$40.lambdaFactory$(this, params))
                .doOnError(RemoteRepository$$Lambda$39.lambdaFactory$(this));
    }

    @Override
    public Single<OrderModel> requestGetHistoryOrderList(Map<String, String> params) {
        return Single.create(RemoteRepository$$Lambda$48.lambdaFactory$(this, params))
                .doOnError(RemoteRepository$$Lambda$47.lambdaFactory$(this));
    }

    @Override
    public Single<FullGeolocationModel> sendRequestGetNearbyExecutorsGeolocation() {
        return Single.create(RemoteRepository$$Lambda$44.lambdaFactory$(this))
                .doOnError(RemoteRepository$$Lambda$43.lambdaFactory$(this));
    }

    @Override
    public Single<FullGeolocationItem.FullGeolocationItemRespond> sendRequestGetExecutorGeolocation(String executorId) {
        return Single.create(RemoteRepository$$Lambda$42.lambdaFactory$(this, executorId))
                .doOnError(RemoteRepository$$Lambda$41.lambdaFactory$(this));
    }

    @Override
    public Single<ERespond> sendRequestReadNotification() {
        return Single.create(RemoteRepository$$Lambda$46.lambdaFactory$(this))
                .doOnError(RemoteRepository$$Lambda$45.lambdaFactory$(this));
    }

    @Override
    public Single<ERespond> sendRequestCancel(Map<String, String> params) {
        return Single.create(RemoteRepository$$Lambda$32.lambdaFactory$(this, params))
                .doOnError(RemoteRepository$$Lambda$31.lambdaFactory$(this));
    }

    @Override
    public Single<SettingItem.SettingItemRespond> sendRequestGetSetting() {
        return Single.create(SendRequestGetSettingSubscriber.create(this))
                .doOnError(SendRequestGetSettingErrorConsumer.create(this));
    }

    //============== Request bodies ====================

    void _lambda$login$1(String username, String password, SingleEmitter emitter) {
        Map<String, String> params = new HashMap<>();
        params.put(ParamsConstants.PARAM_USERNAME, username);
        params.put(ParamsConstants.PARAM_PASSWORD, CommonUtils.hashPassword(password));
        execute(service.login(body(params)), emitter);
    }

    void _lambda$loginSocial$3(Map params, SingleEmitter emitter) {
        execute(service.loginSocial(body(params)), emitter);
    }

    void doRegister(Map params, SingleEmitter emitter) {
        execute(service.register(body(params)), emitter);
    }

    void _lambda$getCaptcha$5(SingleEmitter emitter) {
        execute(service.getCaptcha(), emitter);
    }

    void doCheckLogin(Map params, SingleEmitter emitter) {
        execute(service.checkLogin(body(params)), emitter);
    }

    void doUpdateAvatar(Map<String, File> params, SingleEmitter emitter) {
        execute(service.updateAvatar(filePart(ParamsConstants.PARAM_FILE, params),
                filePart(ParamsConstants.PARAM_DROP_FILE, params)), emitter);
    }

    void doUpdateProfile(HashMap params, SingleEmitter emitter) {
        execute(service.updateProfile(body(params)), emitter);
    }

    void doGetProfileInfo(SingleEmitter emitter) {
        execute(service.getProfileInfo(), emitter);
    }

    void doChangePassword(HashMap<String, String> params, SingleEmitter emitter) {
        Map<String, String> hashed = new HashMap<>();
        hashed.put(ParamsConstants.PARAM_CURRENT_PASSWORD, CommonUtils.hashPassword(params.get(ParamsConstants.PARAM_CURRENT_PASSWORD)));
        hashed.put(ParamsConstants.PARAM_NEW_PASSWORD, CommonUtils.hashPassword(params.get(ParamsConstants.PARAM_NEW_PASSWORD)));
        execute(service.changePassword(body(hashed)), emitter);
    }

    void doLogout(SingleEmitter emitter) {
        execute(service.logout(body(new HashMap<>())), emitter);
    }

    void doForgotPassword(String email, SingleEmitter emitter) {
        execute(service.forgotPassword(body(Collections.singletonMap(ParamsConstants.PARAM_EMAIL, email))), emitter);
    }

    void doSendRequestGetSetting(SingleEmitter emitter) {
        execute(service.getSetting(body(new HashMap<>())), emitter);
    }

    /**
     * Prices the temporary order for the service selected now.
     */
    void doSendRequestCalcPriceByDistance(SingleEmitter emitter) {
        App.getInstance().updateOrderTemp();
        execute(service.calcPriceByDistance(body(App.getInstance().orderTempItem)), emitter);
    }

    void _lambda$sendRequestBooking$27(SingleEmitter emitter) {
        execute(service.booking_order(body(App.getInstance().orderTempItem)), emitter);
    }

    void _lambda$sendRequestCancel$29(Map params, SingleEmitter emitter) {
        execute(service.cancel_booking(body(params)), emitter);
    }

    void _lambda$getRecordList$31(SingleEmitter emitter) {
        execute(service.get_record_list(), emitter);
    }

    void _lambda$sendRequestGetNotification$33(Map params, SingleEmitter emitter) {
        execute(service.getNotification(body(params)), emitter);
    }

    void _lambda$sendRequestGetNewsList$35(Map params, SingleEmitter emitter) {
        execute(service.getNewsList(body(params)), emitter);
    }

    void _lambda$sendRequestGetOrderDetail$37(Map params, SingleEmitter emitter) {
        execute(service.getOrderDetail(body(params)), emitter);
    }

    void _lambda$sendRequestGetExecutorGeolocation$39(String executorId, SingleEmitter emitter) {
        execute(service.getExecutorGeolocation(executorId), emitter);
    }

    void _lambda$sendRequestGetNearbyExecutorsGeolocation$41(SingleEmitter emitter) {
        Map<String, Object> params = Collections.singletonMap(ParamsConstants.CURRENT_GEOLOCATION,
                App.getInstance().orderTempItem.getCurrent_order_geolocation());
        execute(service.getNearbyExecutorsGeolocation(body(params)), emitter);
    }

    void _lambda$sendRequestReadNotification$43(SingleEmitter emitter) {
        Map<String, Object> params = Collections.singletonMap(ParamsConstants.NOTIFICATION_IDS,
                App.getInstance().getNotificationIdList());
        execute(service.readNotification(body(params)), emitter);
    }

    void _lambda$requestGetHistoryOrderList$45(Map params, SingleEmitter emitter) {
        execute(service.get_history_order_list(body(params)), emitter);
    }

    void _lambda$sendRequestGetOrderDoing$47(SingleEmitter emitter) {
        execute(service.getOrderDoing(), emitter);
    }

    void _lambda$sendRequestGetAddressByLatLong$49(String latLong, SingleEmitter emitter) {
        execute(service.getAddressByLatLong(latLong, null), emitter);
    }

    private static MultipartBody.Part filePart(String name, Map<String, File> files) {
        File file = files.get(name);
        return MultipartBody.Part.createFormData(name, file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
    }

    private RequestBody body(Object params) {
        return serviceGenerator.toJsonBody(params);
    }

    /**
     * Runs the call on the subscribing thread and ends the Single with its body or an error.
     */
    @SuppressWarnings("unchecked")
    private void execute(Call<?> call, SingleEmitter emitter) {
        try {
            Response<?> response = call.execute();
            if (response.isSuccessful() && response.body() != null) {
                emitter.onSuccess(response.body());
            } else {
                emitter.onError(new HttpException(response));
            }
        } catch (IOException e) {
            emitter.onError(e);
        }
    }

    //============== Error handlers ====================

    void onLoginError(Throwable e) {
        L.e(TAG, "login: " + e);
    }

    void _lambda$loginSocial$2(Throwable e) {
        L.e(TAG, "loginSocial: " + e);
    }

    void _lambda$getCaptcha$4(Throwable e) {
        L.e(TAG, "getCaptcha: " + e);
    }

    void _lambda$register$6(Throwable e) {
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

    void _lambda$sendRequestBooking$26(Throwable e) {
        L.e(TAG, "booking: " + e);
    }

    void _lambda$sendRequestCancel$28(Throwable e) {
        L.e(TAG, "cancel: " + e);
    }

    void _lambda$getRecordList$30(Throwable e) {
        L.e(TAG, "getRecordList: " + e);
    }

    void _lambda$sendRequestGetNotification$32(Throwable e) {
        L.e(TAG, "getNotification: " + e);
    }

    void _lambda$sendRequestGetNewsList$34(Throwable e) {
        L.e(TAG, "getNewsList: " + e);
    }

    void _lambda$sendRequestGetOrderDetail$36(Throwable e) {
        L.e(TAG, "getOrderDetail: " + e);
    }

    void _lambda$sendRequestGetExecutorGeolocation$38(Throwable e) {
        L.e(TAG, "getExecutorGeolocation: " + e);
    }

    void _lambda$sendRequestGetNearbyExecutorsGeolocation$40(Throwable e) {
        L.e(TAG, "getNearbyExecutorsGeolocation: " + e);
    }

    void _lambda$sendRequestReadNotification$42(Throwable e) {
        L.e(TAG, "readNotification: " + e);
    }

    void _lambda$requestGetHistoryOrderList$44(Throwable e) {
        L.e(TAG, "getHistoryOrderList: " + e);
    }

    void _lambda$sendRequestGetOrderDoing$46(Throwable e) {
        L.e(TAG, "getOrderDoing: " + e);
    }

    void _lambda$sendRequestGetAddressByLatLong$48(Throwable e) {
        L.e(TAG, "getAddressByLatLong: " + e);
    }
}
