/*
 * Pairs the splash view's callbacks with the presenter calls that trigger them. The presenter
 * answers checkLogin and the settings request by calling the view's navigation and saveLogin
 * methods.
 */
package vn.com.zenvevel.flower_delivery_user_android.ui.component.splash_s10;

import android.content.SharedPreferences;

import vn.com.zenvevel.flower_delivery_user_android.data.remote.dto.User;
import vn.com.zenvevel.flower_delivery_user_android.ui.base.listeners.BaseView;

public interface SplashContract {

    interface View extends BaseView {

        void navigateToHomeScreen();

        void navigateToLoginScreen();

        void openApp();

        void runAnimation();

        void saveLogin(User.UserRespond userRespond);
    }

    interface Presenter {

        void checkLogin(SharedPreferences sharedPreferences, boolean isInternetConnected);

        void sendRequestGetSetting();
    }
}
