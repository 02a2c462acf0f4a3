/*
 * Runs the splash logic. On initialize it starts the view's animation and asks the view to open
 * the app, and the view calls back here for the settings fetch and the login check. The login
 * check sends the stored token through UserUseCase. Depending on the answer it either saves the
 * user and goes home, or goes to login. The settings fetch only stores its data on App's shared
 * instance.
 */
package vn.com.zenvevel.flower_delivery_user_android.ui.component.splash_s10;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import vn.com.zenvevel.flower_delivery_user_android.App;
import vn.com.zenvevel.flower_delivery_user_android.data.remote.dto.SettingItem;
import vn.com.zenvevel.flower_delivery_user_android.data.remote.dto.User;
import vn.com.zenvevel.flower_delivery_user_android.data.remote.dto.base.ERespond;
import vn.com.zenvevel.flower_delivery_user_android.ui.base.Presenter;
import vn.com.zenvevel.flower_delivery_user_android.ui.base.listeners.BaseCallback;
import vn.com.zenvevel.flower_delivery_user_android.use_case.UserUseCase;
import vn.com.zenvevel.flower_delivery_user_android.utils.ObjectUtil;

public class SplashPresenter extends Presenter<SplashContract.View> implements SplashContract.Presenter {
    private UserUseCase useCase;
    private int imageDownloadedCount = 0;
    private SharedPreferences sharedPreferences;

    @Inject
    public SplashPresenter(UserUseCase useCase) {
        super(useCase);
        this.useCase = useCase;
    }

    @Override
    public void initialize(Bundle extras) {
        super.initialize(extras);
        // Runs before openApp, so the fade starts before either request is sent.
        getView().runAnimation();
        getView().openApp();

    }

    @Override
    public void getExtra(Activity activity) {

    }



    @Override
    public void checkLogin(SharedPreferences sharedPreferences, boolean isInternetConnected) {
        Map<String, String> params = new HashMap<>();
        // A missing token falls back to an empty string, which is still sent, and the reply then
        // decides the route.
        String jwt = sharedPreferences.getString("PREF_JWT", "");
        params.put("jwt", jwt);
        useCase.checkLogin(params, new BaseCallback() {
            @Override
            public void onSuccess(ERespond respondUser) {
                if (!ObjectUtil.isNull(respondUser)) {
                    // Assumes the use case returns a User.UserRespond for this call. Only status
                    // 200 counts as logged in. Any other status or a null reply goes to login, the
                    // same as onFail.
                    User.UserRespond userRespond = (User.UserRespond) respondUser;
                    if (userRespond.getStatus()  == 200) {
                        checkLoginSuccessful(userRespond);
                    } else {
                        checkLoginFailed();
                    }
                } else {
                    checkLoginFailed();
                }
            }

            @Override
            public void onFail(Throwable error) {
                getView().navigateToLoginScreen();
            }
        });
    }

    private void checkLoginFailed() {
        getView().navigateToLoginScreen();
    }

    private void checkLoginSuccessful(User.UserRespond userRespond) {
        // Login info is saved before navigation is scheduled, so it is stored by the time
        // HomeActivity starts.
        getView().saveLogin(userRespond);
        getView().navigateToHomeScreen();
    }

    @Override
    public void sendRequestGetSetting() {
        useCase.sendRequestGetSetting(new BaseCallback() {
            @Override
            public void onSuccess(ERespond eRespond) {
                if (!ObjectUtil.isNull(eRespond)) {
                    // Only a 200 reply overwrites App's settingItem. Other statuses and failures
                    // leave any earlier value in place.
                    if (eRespond.getStatus() == 200) {
                        App.getInstance().settingItem = ((SettingItem.SettingItemRespond) eRespond).getData();
                    }
                }
            }

            @Override
            public void onFail(Throwable error) {

            }
        });
    }


}
