/*
 * Gives presenters one method per server call. Each method gets a Single from DataRepository and
 * passes it, with the caller's callback, to request, which subscribes it and reports the result
 * through onSuccess or onFail. The class holds no state of its own beyond the repository and the
 * shared disposable container. sendRequestGetAddressByLatLong is the one method not routed through
 * request, because its callback is a GeoCallback rather than a BaseCallback.
 */
package vn.com.zenvevel.flower_delivery_user_android.use_case;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import vn.com.zenvevel.flower_delivery_user_android.data.DataRepository;
import vn.com.zenvevel.flower_delivery_user_android.data.remote.dto.base.ERespond;
import vn.com.zenvevel.flower_delivery_user_android.ui.base.listeners.BaseCallback;
import vn.com.zenvevel.flower_delivery_user_android.ui.base.listeners.GeoCallback;

/**
 * Runs each request on the io scheduler and reports on the main thread; the subscriptions are
 * kept in the CompositeDisposable.
 */
public class UserUseCase implements UseCase {
    /**
     * The source of every Single; this class adds only threading and subscription handling.
     */
    private final DataRepository dataRepository;
    /**
     * Injected, so its owner controls its lifetime. Disposing or clearing it cancels requests
     * still in flight, and their callbacks never fire. If it is already disposed, each newly added
     * subscription is disposed at once, so later calls never report.
     */
    private final CompositeDisposable compositeDisposable;

    @Inject
    public UserUseCase(DataRepository dataRepository, CompositeDisposable compositeDisposable) {
        this.dataRepository = dataRepository;
        this.compositeDisposable = compositeDisposable;
    }

    /**
     * The repository method is called on the caller's thread to build the Single; only the
     * subscription, and so the work the Single defers, runs on the io pool. observeOn makes both
     * callbacks run on the main thread, where they may touch views. Errors from the Single go to
     * onFail, but an exception thrown inside onSuccess goes to RxJava's global error handler, not
     * onFail.
     */
    private void request(Single<? extends ERespond> single, BaseCallback callback) {
        compositeDisposable.add(single.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::onSuccess, callback::onFail));
    }

    /**
     * No validation or hashing happens here; both strings reach the repository exactly as passed.
     */
    public void login(String username, String password, BaseCallback callback) {
        request(dataRepository.requestLogin(username, password), callback);
    }

    public void loginSocial(Map<String, String> params, BaseCallback callback) {
        request(dataRepository.requestLoginSocial(params), callback);
    }

    public void register(Map<String, String> params, BaseCallback callback) {
        request(dataRepository.requestRegister(params), callback);
    }

    public void getCaptcha(BaseCallback callback) {
        request(dataRepository.requestCaptcha(), callback);
    }

    public void checkLogin(Map<String, String> params, BaseCallback callback) {
        request(dataRepository.requestCheckLogin(params), callback);
    }

    /**
     * The values are Files, so how they are encoded for upload is left entirely to DataRepository.
     */
    public void updateAvatar(Map<String, File> params, BaseCallback callback) {
        request(dataRepository.requestUpdateAvatar(params), callback);
    }

    public void updateProfile(HashMap<String, String> params, BaseCallback callback) {
        request(dataRepository.requestUpdateProfile(params), callback);
    }

    public void getProfileInfo(BaseCallback callback) {
        request(dataRepository.requestGetProfileInfo(), callback);
    }

    /**
     * params holds the plain "current_password" and "new_password"; they are hashed on the way.
     */
    public void changePassword(HashMap<String, String> params, BaseCallback callback) {
        request(dataRepository.requestChangePassword(params), callback);
    }

    public void logout(BaseCallback callback) {
        request(dataRepository.requestLogout(), callback);
    }

    public void forgotPassword(String email, BaseCallback callback) {
        request(dataRepository.requestForgotPassword(email), callback);
    }

    @Override
    public void sendRequestGetSetting(BaseCallback callback) {
        request(dataRepository.sendRequestGetSetting(), callback);
    }

    @Override
    public void sendRequestGetExecutorGeolocation(String executor_id, BaseCallback callback) {
        request(dataRepository.sendRequestGetExecutorGeolocation(executor_id), callback);
    }

    @Override
    public void sendRequestGetNearbyExecutorsGeolocation(BaseCallback callback) {
        request(dataRepository.sendRequestGetNearbyExecutorsGeolocation(), callback);
    }

    @Override
    public void sendRequestGetOrderDoing(BaseCallback callback) {
        request(dataRepository.sendRequestGetOrderDoing(), callback);
    }

    @Override
    public void sendRequestGetNewsList(Map<String, String> options, BaseCallback callback) {
        request(dataRepository.sendRequestGetNewsList(options), callback);
    }

    @Override
    public void sendRequestGetOrderDetail(Map<String, String> options, BaseCallback callback) {
        request(dataRepository.sendRequestGetOrderDetail(options), callback);
    }

    @Override
    public void requestGetHistoryOrderList(Map<String, String> options, BaseCallback callback) {
        request(dataRepository.requestGetHistoryOrderList(options), callback);
    }

    @Override
    public void sendRequestGetNotification(Map<String, String> options, BaseCallback callback) {
        request(dataRepository.sendRequestGetNotification(options), callback);
    }

    @Override
    public void sendRequestReadNotification(BaseCallback callback) {
        request(dataRepository.sendRequestReadNotification(), callback);
    }

    @Override
    public void sendRequestCalcPriceByDistance(BaseCallback callback) {
        request(dataRepository.sendRequestCalcPriceByDistance(), callback);
    }

    @Override
    public void sendRequestCancel(Map<String, String> options, BaseCallback callback) {
        request(dataRepository.sendRequestCancel(options), callback);
    }

    @Override
    public void sendRequestBooking(BaseCallback callback) {
        request(dataRepository.sendRequestBooking(), callback);
    }

    @Override
    public void getRecordList(BaseCallback callback) {
        request(dataRepository.getRecordList(), callback);
    }

    /**
     * Written out instead of calling request because the callback type differs. The threading and
     * tracking are the same, so a change to one path must be copied to the other.
     */
    @Override
    public void sendRequestGetAddressByLatLong(String latLng, GeoCallback callback) {
        compositeDisposable.add(dataRepository.sendRequestGetAddressByLatLong(latLng)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::onSuccess, callback::onFail));
    }
}
