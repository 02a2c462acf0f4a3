/*
 * Shows a progress dialog, passes the email to the user use case, and turns the answer into one of
 * three outcomes on the view. setView must have run before sendRequestForgotPassword, since every
 * branch calls getView().
 */
package vn.com.zenvevel.flower_delivery_user_android.ui.component.forgot_password_s10;

import android.app.Activity;

import javax.inject.Inject;

import vn.com.zenvevel.flower_delivery_user_android.R;
import vn.com.zenvevel.flower_delivery_user_android.data.remote.dto.base.ERespond;
import vn.com.zenvevel.flower_delivery_user_android.data.remote.dto.base.HttpMessage;
import vn.com.zenvevel.flower_delivery_user_android.ui.base.Presenter;
import vn.com.zenvevel.flower_delivery_user_android.ui.base.listeners.BaseCallback;
import vn.com.zenvevel.flower_delivery_user_android.use_case.UserUseCase;

/**
 * Asks the server to send a new password to the given email and maps its answer to a message.
 */
public class ForgotPasswordPresenter extends Presenter<ForgotPasswordContract.View> implements ForgotPasswordContract.Presenter {
    /**
     * The same object is handed to the base Presenter. It is kept here as a UserUseCase for the
     * forgot-password call.
     */
    private UserUseCase useCase;

    @Inject
    public ForgotPasswordPresenter(UserUseCase userUseCase) {
        super(userUseCase);
        this.useCase = userUseCase;
    }

    /**
     * This screen reads nothing from the launching activity's intent.
     */
    @Override
    public void getExtra(Activity activity) {

    }

    @Override
    public void sendRequestForgotPassword(String email) {
        // Both onSuccess and onFail dismiss this dialog first.
        getView().showDialog();
        useCase.forgotPassword(email, new BaseCallback() {
            @Override
            public void onSuccess(ERespond respond) {
                getView().dismissDialog();
                // Only status 200 counts as success. A refused request whose message equals
                // USER_IS_NOT_EXISTED shows err_email_not_existed, and any other answer shows
                // err_try_again, the same message onFail shows.
                if (respond.getStatus() == 200) {
                    getView().showToast(R.string.forgot_password_successful);
                    getView().sendEmailSuccess();
                } else if (HttpMessage.USER_IS_NOT_EXISTED.equals(respond.getMessage())) {
                    getView().showErrorMessage(R.string.err_email_not_existed);
                } else {
                    getView().showErrorMessage(R.string.err_try_again);
                }
            }

            @Override
            public void onFail(Throwable error) {
                getView().dismissDialog();
                getView().showErrorMessage(R.string.err_try_again);
            }
        });
    }
}
