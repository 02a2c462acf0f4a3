/*
 * Defines the two sides of the login screen. The activity implements View for navigation, success
 * and SDK setup. LoginPresenter implements Presenter for validation, password login and the social
 * sign-in entry points the activity calls.
 */
package vn.com.zenvevel.flower_delivery_user_android.ui.component.login_s10;

import android.app.Activity;
import android.content.Intent;

import java.util.HashMap;

import vn.com.zenvevel.flower_delivery_user_android.data.remote.dto.User;
import vn.com.zenvevel.flower_delivery_user_android.ui.base.listeners.BaseView;

public interface LoginContract {
    interface View extends BaseView {
        void navigateToRegisterScreen();
        void navigateToForgotPasswordScreen();
        void navigateToInformationScreen();
        void loginSuccess(User data);
        void setupFacebook();
    }

    interface Presenter {
        void getActivity(Activity activity);

        void onActivityResult(int requestCode, int resultCode, Intent data);

        /**
         * The returned map is keyed by PARAM_RESULT_CODE (1 when valid, 0 when invalid) and
         * PARAM_ERROR_MESSAGE (a string resource id), as read by LoginPresenter.
         */
        HashMap<String,Integer> isValidUserName(String mUsername);

        HashMap<String,Integer> isValidPassword(String mPassword);

        void sendRequestLogin(String mUsername, String mPassword);

        void sendRequestLoginGG();

        void logoutFbAndGg();

        void setLoginSocialResult(Intent data);

        void sendRequestLoginFB();
    }
}
