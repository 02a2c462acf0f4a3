/*
 * Repository behind which screens reach the app's data: every method shown passes its arguments to
 * RemoteRepository and returns the resulting RxJava Single as is, with no caching, mapping or
 * error handling here. The local repository is injected with the remote one but is not read by any
 * method shown. Methods marked @Override come from the DataSource contract; the rest (check login,
 * avatar, profile, password, logout, forgot password) exist only on this class, so callers need a
 * DataRepository reference to use them.
 */
package vn.com.zenvevel.flower_delivery_user_android.data;

import io.reactivex.Single;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import vn.com.zenvevel.flower_delivery_user_android.data.local.LocalRepository;
import vn.com.zenvevel.flower_delivery_user_android.data.remote.RemoteRepository;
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

public class DataRepository implements DataSource {
    private RemoteRepository remoteRepository;
    private LocalRepository localRepository;

    /**
     * Both repositories come from the dependency graph; nothing here checks them for null.
     */
    @Inject
    public DataRepository(RemoteRepository remoteRepository, LocalRepository localRepository) {
        this.remoteRepository = remoteRepository;
        this.localRepository = localRepository;
    }

    @Override
    public Single<User.UserRespond> requestLogin(String username, String pwd) {
        return remoteRepository.login(username, pwd);
    }

    @Override
    public Single<User.UserRespond> requestLoginSocial(Map<String, String> params) {
        return remoteRepository.loginSocial(params);
    }

    @Override
    public Single<User.UserRespond> requestRegister(Map<String, String> params) {
        return remoteRepository.register(params);
    }

    @Override
    public Single<StringRespond> requestCaptcha() {
        return remoteRepository.getCaptcha();
    }

    /**
     * Not in DataSource; reuses the user response type, so a caller reads the same fields as after
     * a normal login.
     */
    public Single<User.UserRespond> requestCheckLogin(Map<String, String> params) {
        return remoteRepository.checkLogin(params);
    }

    /**
     * Keys map to files rather than strings; how each file is sent is left to the remote layer.
     */
    public Single<Avatar.AvatarRespond> requestUpdateAvatar(Map<String, File> params) {
        return remoteRepository.updateAvatar(params);
    }

    /**
     * Takes a HashMap rather than Map, so callers holding another Map type must copy it first.
     */
    public Single<User.UserRespond> requestUpdateProfile(HashMap<String, String> params) {
        return remoteRepository.updateProfile(params);
    }

    public Single<User.UserRespond> requestGetProfileInfo() {
        return remoteRepository.getProfileInfo();
    }

    /**
     * Same HashMap requirement as requestUpdateProfile.
     */
    public Single<StringRespond> requestChangePassword(HashMap<String, String> params) {
        return remoteRepository.changePassword(params);
    }

    public Single<StringRespond> requestLogout() {
        return remoteRepository.logout();
    }

    /**
     * Only the email is sent; the response is the generic ERespond with no user data.
     */
    public Single<ERespond> requestForgotPassword(String email) {
        return remoteRepository.forgotPassword(email);
    }

    @Override
    public Single<SettingItem.SettingItemRespond> sendRequestGetSetting() {
        return remoteRepository.sendRequestGetSetting();
    }

    /**
     * Takes no arguments, so whatever the price depends on is gathered below this layer.
     */
    @Override
    public Single<OrderItem.OrderItemRespond> sendRequestCalcPriceByDistance() {
        return remoteRepository.sendRequestCalcPriceByDistance();
    }

    /**
     * Returns the same order response type as price calculation and order detail, so callers can
     * handle all three alike.
     */
    @Override
    public Single<OrderItem.OrderItemRespond> sendRequestBooking() {
        return remoteRepository.sendRequestBooking();
    }

    /**
     * Cancelling returns only the generic ERespond, not the updated order.
     */
    @Override
    public Single<ERespond> sendRequestCancel(Map<String, String> params) {
        return remoteRepository.sendRequestCancel(params);
    }

    /**
     * Supplies the service list that App.serviceItemList and getRecordId rely on.
     */
    @Override
    public Single<ServiceModel> getRecordList() {
        return remoteRepository.getRecordList();
    }

    /**
     * Paging or filter values travel in params; nothing here checks them.
     */
    @Override
    public Single<OrderModel> requestGetHistoryOrderList(Map<String, String> params) {
        return remoteRepository.requestGetHistoryOrderList(params);
    }

    @Override
    public Single<ERespond> sendRequestReadNotification() {
        return remoteRepository.sendRequestReadNotification();
    }

    /**
     * The returned items feed App.notificationItemArrayList, whose ids getLastIdNotification and
     * getNotificationIdList read.
     */
    @Override
    public Single<NotificationData.NotificationDataRespond> sendRequestGetNotification(Map<String, String> params) {
        return remoteRepository.sendRequestGetNotification(params);
    }

    @Override
    public Single<NewsModel> sendRequestGetNewsList(Map<String, String> params) {
        return remoteRepository.sendRequestGetNewsList(params);
    }

    @Override
    public Single<OrderItem.OrderItemRespond> sendRequestGetOrderDetail(Map<String, String> params) {
        return remoteRepository.sendRequestGetOrderDetail(params);
    }

    /**
     * The executor id is passed as a plain string to the remote call.
     */
    @Override
    public Single<FullGeolocationItem.FullGeolocationItemRespond> sendRequestGetExecutorGeolocation(String executorId) {
        return remoteRepository.sendRequestGetExecutorGeolocation(executorId);
    }

    @Override
    public Single<OrderItem.OrderItemRespond> sendRequestGetOrderDoing() {
        return remoteRepository.sendRequestGetOrderDoing();
    }

    /**
     * Latitude and longitude arrive joined in one string; its format is fixed by the remote layer.
     */
    @Override
    public Single<AddressComponentModel> sendRequestGetAddressByLatLong(String lat_long) {
        return remoteRepository.sendRequestGetAddressByLatLong(lat_long);
    }

    /**
     * No location argument is passed, so the reference point is decided below this layer.
     */
    @Override
    public Single<FullGeolocationModel> sendRequestGetNearbyExecutorsGeolocation() {
        return remoteRepository.sendRequestGetNearbyExecutorsGeolocation();
    }
}
