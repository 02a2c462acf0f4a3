/*
 * Carries out login for the activity in two paths that meet in handleResultLogin. Password login
 * validates again, shows a dialog and calls UserUseCase.login. Social login starts FacebookAPI or
 * GooglePlusAPI, which report back through loginResult, and that calls UserUseCase.loginSocial. A
 * status of 200 saves the login info and calls the view's loginSuccess; any other status becomes
 * an error message. initialize must run before any sign-in or activity result, since both APIs are
 * created there.
 */
package vn.com.zenvevel.flower_delivery_user_android.ui.component.login_s10;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import vn.com.zenvevel.flower_delivery_user_android.App;
import vn.com.zenvevel.flower_delivery_user_android.R;
import vn.com.zenvevel.flower_delivery_user_android.data.remote.dto.User;
import vn.com.zenvevel.flower_delivery_user_android.data.remote.dto.base.ERespond;
import vn.com.zenvevel.flower_delivery_user_android.data.social.FacebookAPI;
import vn.com.zenvevel.flower_delivery_user_android.data.social.GooglePlusAPI;
import vn.com.zenvevel.flower_delivery_user_android.data.social.LoginSocialResult;
import vn.com.zenvevel.flower_delivery_user_android.data.social.LoginType;
import vn.com.zenvevel.flower_delivery_user_android.ui.base.Presenter;
import vn.com.zenvevel.flower_delivery_user_android.ui.base.listeners.BaseCallback;
import vn.com.zenvevel.flower_delivery_user_android.use_case.UserUseCase;
import vn.com.zenvevel.flower_delivery_user_android.utils.CommonUtils;
import vn.com.zenvevel.flower_delivery_user_android.utils.ObjectUtil;

public class LoginPresenter extends Presenter<LoginContract.View> implements LoginContract.Presenter, LoginSocialResult {

    private UserUseCase useCase;
    private GooglePlusAPI googlePlusAPI;
    private FacebookAPI facebookAPI;

    /**
     * Read by LoginActivity.onActivityResult for every request code except the Google one; it
     * returns null before initialize.
     */
    public FacebookAPI getFacebookAPI() {
        return facebookAPI;
    }

    @Inject
    public LoginPresenter(UserUseCase useCase) {
        super(useCase);
        this.useCase = useCase;
    }

    @Override
    public void initialize(Bundle extras) {
        super.initialize(extras);
        // Both APIs receive this presenter as their LoginSocialResult, so their outcomes arrive in
        // loginResult or errorResult. They use the activity field that super.initialize sets up
        // first.
        googlePlusAPI = new GooglePlusAPI(activity, this);
        facebookAPI = new FacebookAPI(activity, this);
    }

    @Override
    public void getExtra(Activity activity) {

    }

    @Override
    public void getActivity(Activity activity) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        facebookAPI.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void setLoginSocialResult(Intent data) {
        googlePlusAPI.handleSignInResult(data);
    }

    @Override
    public void sendRequestLoginGG() {
        googlePlusAPI.signIn();
    }

    @Override
    public void sendRequestLoginFB() {
        facebookAPI.signIn();
    }

    @Override
    public HashMap<String, Integer> isValidUserName(String mUsername) {
        return CommonUtils.isValidUserName(mUsername);
    }

    @Override
    public HashMap<String, Integer> isValidPassword(String mPassword) {
        return CommonUtils.isValidPassword(mPassword);
    }

    @Override
    public void sendRequestLogin(String mUsername, String mPassword) {
        // Sends the request only when both codes are 1. Otherwise the username is checked first:
        // if both fail, only the username message is toasted, and the else branch covers the case
        // of a valid username with a bad password.
        if (isValidPassword(mPassword).get("PARAM_RESULT_CODE") == 1 && isValidUserName(mUsername).get("PARAM_RESULT_CODE") == 1) {
            // The dialog stays up until the server answers, because both callbacks dismiss it
            // first.
            getView().showDialog();
            useCase.login(mUsername, mPassword, new BaseCallback() {
                @Override
                public void onSuccess(ERespond mData) {
                    getView().dismissDialog();
                    // A null response closes the dialog but shows no message.
                    if (!ObjectUtil.isNull(mData)) {
                        // The cast relies on useCase.login delivering a User.UserRespond.
                        handleResultLogin((User.UserRespond) mData, false);
                    }
                }

                @Override
                public void onFail(Throwable error) {
                    getView().dismissDialog();
                    getView().showErrorMessage(R.string.err_try_again);
                }
            });
        } else if (isValidUserName(mUsername).get("PARAM_RESULT_CODE") == 0) {
            getView().showToast(isValidUserName(mUsername).get("PARAM_ERROR_MESSAGE"));
        } else {
            getView().showToast(isValidPassword(mPassword).get("PARAM_ERROR_MESSAGE"));
        }
    }

    private void handleResultLogin(User.UserRespond mUserReponse, boolean isLoginSocial) {
        if (mUserReponse.getStatus() == 200) {// success
            App app = (App) activity.getApplicationContext();
            SharedPreferences sharedPreferences = app.getSettingPreference();
            // Stores whether the session came from social login, alongside the response, in the
            // app's settings preferences.
            User.saveLoginInfo(sharedPreferences, mUserReponse, isLoginSocial);
            getView().loginSuccess(mUserReponse.getData());
        } else {//Fail
            // LOGIN_FAILED, NOT_FOUND and INVALID_USERNAME_OR_PASSWORD all show the same
            // account-not-found text. Any message not listed falls back to err_try_again.
            switch (mUserReponse.getMessage()) {
                case "LOGIN_FAILED":
                    getView().showErrorMessage(R.string.login_err_account_not_found);
                    break;
                case "NOT_FOUND":
                    getView().showErrorMessage(R.string.login_err_account_not_found);
                    break;
                case "INVALID_USERNAME_OR_PASSWORD":
                    getView().showErrorMessage(R.string.login_err_account_not_found);
                    break;
                case "BANNED":
                    getView().showErrorMessage(R.string.login_err_account_banned);
                    break;
                case "NON_ACTIVATE":
                    getView().showErrorMessage(R.string.login_err_non_active);
                    break;
                case "EMAIL_IS_EXISTED":
                    getView().showErrorMessage(R.string.login_err_email_exist);
                    break;
                default:
                    getView().showErrorMessage(R.string.err_try_again);
            }
        }
    }

    /**
     * Builds the form for loginSocial from the sign-in profile. social_type is
     * LoginType.toString(), and null fields are put into the map as they are. Unlike password
     * login, no dialog is shown around this request.
     */
    @Override
    public void loginResult(LoginType loginType, String social_id, String email, String birthDay, String first_name, String last_name, String fullname, String gender, String avatar) {
        Map<String, String> mMap = new HashMap<>();
        mMap.put("social_type", loginType.toString());
        mMap.put("social_id", social_id);
        mMap.put("social_img_src", avatar);
        mMap.put("fullname", fullname);
        mMap.put("first_name", first_name);
        mMap.put("last_name", last_name);
        mMap.put("gender", gender);
        mMap.put("email", email);
        mMap.put("birthday", birthDay);
        useCase.loginSocial(mMap, new BaseCallback() {
            @Override
            public void onSuccess(ERespond respond) {
                if (!ObjectUtil.isNull(respond)) {
                    // Passes true so the saved login info is marked as social.
                    handleResultLogin((User.UserRespond) respond, true);
                }
            }

            @Override
            public void onFail(Throwable error) {
                getView().showErrorMessage(R.string.err_try_again);
            }
        });

    }

    @Override
    public void errorResult(LoginType loginType, Throwable error) {

    }

    @Override
    public void logoutFbAndGg() {

    }
}
