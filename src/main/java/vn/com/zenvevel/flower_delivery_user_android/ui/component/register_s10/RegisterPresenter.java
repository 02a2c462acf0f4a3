/*
 * Runs the register screen's two server calls through UserUseCase: fetching a captcha image and
 * submitting the registration map. Each call has its own boolean guard, so a repeat request is
 * ignored until onSuccess or onFail of the first one clears that guard. A registration reply
 * becomes either saved login info plus the home screen, or a string resource for the view's error
 * line. getActivity must be called before a successful reply arrives, because that path reads the
 * stored Activity.
 */
package vn.com.zenvevel.flower_delivery_user_android.ui.component.register_s10;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import java.util.HashMap;

import javax.inject.Inject;

import vn.com.zenvevel.flower_delivery_user_android.App;
import vn.com.zenvevel.flower_delivery_user_android.R;
import vn.com.zenvevel.flower_delivery_user_android.data.remote.dto.User;
import vn.com.zenvevel.flower_delivery_user_android.data.remote.dto.base.ERespond;
import vn.com.zenvevel.flower_delivery_user_android.data.remote.dto.base.StringRespond;
import vn.com.zenvevel.flower_delivery_user_android.ui.base.Presenter;
import vn.com.zenvevel.flower_delivery_user_android.ui.base.listeners.BaseCallback;
import vn.com.zenvevel.flower_delivery_user_android.use_case.UserUseCase;
import vn.com.zenvevel.flower_delivery_user_android.utils.CommonUtils;

public class RegisterPresenter extends Presenter<RegisterContract.View> implements RegisterContract.Presenter {
    private UserUseCase useCase;
    private Activity activity;
    /**
     * True from the moment a register call is sent until its onSuccess or onFail runs; taps in
     * between do nothing.
     */
    boolean isRequestingRegister = false;
    boolean requestingCaptcha = false;

    @Inject
    public RegisterPresenter(UserUseCase userUseCase) {
        super(userUseCase);
        this.useCase = userUseCase;
    }

    @Override
    public void initialize(Bundle extras) {
        super.initialize(extras);
    }

    @Override
    public void getExtra(Activity activity) {

    }

    @Override
    public void getActivity(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void sendRequestRegister(HashMap<String, String> registerInfo) {
        if (!isRequestingRegister) {
            isRequestingRegister = true;
            useCase.register(registerInfo, new BaseCallback() {
                @Override
                public void onSuccess(ERespond respond) {
                    isRequestingRegister = false;
                    // A null reply is shown as the retry message; a non-null reply is cast to
                    // User.UserRespond without a check.
                    if (respond != null) {
                        handleResultLogin((User.UserRespond) respond);

                    } else {
                        getView().showErrorMessage(R.string.err_try_again);
                    }
                }

                @Override
                public void onFail(Throwable error) {
                    isRequestingRegister = false;
                    getView().showErrorMessage(R.string.err_try_again);
                }
            });
        }
    }

    /**
     * Fetches a fresh captcha whatever the outcome. On status 200 it saves the user to the
     * settings preferences with a false flag, finishes this Activity and opens home. Otherwise it
     * maps the message string: for example, USER_IS_EXISTED, USER_ALREADY_EXISTS and
     * EMAIL_IS_EXISTED all give err_account_is_exist, PHONE_IS_EXISTED gives err_Phone_existed,
     * and an unknown message gives err_try_again.
     */
    private void handleResultLogin(User.UserRespond respondUser) {
        sendRequestGetCaptcha();
        if (respondUser.getStatus() == 200) {
            App app = (App) activity.getApplicationContext();
            SharedPreferences sharedPreferences = app.getSettingPreference();
            User.saveLoginInfo(sharedPreferences, respondUser, false);
            // Finishing before opening home takes the register screen off the back stack, so going
            // back from home does not return here.
            activity.finish();
            getView().openHome();
        } else {
            switch (respondUser.getMessage()) {
                case "WRONG_CAPTCHA":
                    getView().showErrorMessage(R.string.err_wrong_captcha);
                    break;
                case "USER_IS_EXISTED":
                    getView().showErrorMessage(R.string.err_account_is_exist);
                    break;
                case "USER_ALREADY_EXISTS":
                    getView().showErrorMessage(R.string.err_account_is_exist);
                    break;
                case "EMAIL_IS_EXISTED":
                    getView().showErrorMessage(R.string.err_account_is_exist);
                    break;
                case "PHONE_IS_EXISTED":
                    getView().showErrorMessage(R.string.err_Phone_existed);
                    break;
                default:
                    getView().showErrorMessage(R.string.err_try_again);
                    break;
            }
        }
    }

    /**
     * Only a status of 200 reaches the view, with the data string decoded into a bitmap by
     * CommonUtils.convertString2Bitmap. Other statuses and failures only clear the guard and leave
     * the current image shown.
     */
    @Override
    public void sendRequestGetCaptcha() {
        if (!requestingCaptcha) {
            requestingCaptcha = true;
            useCase.getCaptcha(new BaseCallback() {
                @Override
                public void onSuccess(ERespond respond) {
                    requestingCaptcha = false;
                    if (respond.getStatus() == 200) {
                        getView().displayCaptcha(CommonUtils.convertString2Bitmap(((StringRespond) respond).getData()));
                    }
                }

                @Override
                public void onFail(Throwable error) {
                    requestingCaptcha = false;
                }
            });
        }
    }
}
