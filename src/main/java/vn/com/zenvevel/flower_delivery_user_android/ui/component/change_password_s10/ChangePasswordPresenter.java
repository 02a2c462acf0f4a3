/*
 * Puts both passwords into a parameter map, shows a progress dialog while the user use case runs
 * the request, and turns the answer into one of three outcomes on the view. setView must have run
 * before sendRequestChangePassword, since every branch calls getView().
 */
package vn.com.zenvevel.flower_delivery_user_android.ui.component.change_password_s10;

import android.app.Activity;

import java.util.HashMap;

import javax.inject.Inject;

import vn.com.zenvevel.flower_delivery_user_android.R;
import vn.com.zenvevel.flower_delivery_user_android.data.remote.dto.base.ERespond;
import vn.com.zenvevel.flower_delivery_user_android.data.remote.dto.base.HttpMessage;
import vn.com.zenvevel.flower_delivery_user_android.ui.base.Presenter;
import vn.com.zenvevel.flower_delivery_user_android.ui.base.listeners.BaseCallback;
import vn.com.zenvevel.flower_delivery_user_android.use_case.UserUseCase;
import vn.com.zenvevel.flower_delivery_user_android.utils.ParamsConstants;

/**
 * Sends the current and the new password (plain; the repository hashes them) and maps the
 * server's answer to a message.
 */
public class ChangePasswordPresenter extends Presenter<ChangePasswordContract.View> implements ChangePasswordContract.Presenter {
    /**
     * The same object is handed to the base Presenter. It is kept here as a UserUseCase for the
     * password call.
     */
    private UserUseCase useCase;

    @Inject
    public ChangePasswordPresenter(UserUseCase userUseCase) {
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
    public void sendRequestChangePassword(String currentPassword, String newPassword) {
        HashMap<String, String> params = new HashMap<>();
        params.put(ParamsConstants.PARAM_CURRENT_PASSWORD, currentPassword);
        params.put(ParamsConstants.PARAM_NEW_PASSWORD, newPassword);
        // Both onSuccess and onFail dismiss this dialog before doing anything else.
        getView().showDialog();
        useCase.changePassword(params, new BaseCallback() {
            @Override
            public void onSuccess(ERespond respond) {
                getView().dismissDialog();
                // Only status 200 counts as success. Any other answer is matched on its message:
                // for example, a refused request whose message equals INVALID_CURRENT_PASSWORD
                // shows err_invalid_current_password. Every remaining answer shows err_try_again,
                // the same message onFail shows.
                if (respond.getStatus() == 200) {
                    getView().showToast(R.string.change_password_successful);
                    getView().changePasswordSuccess();
                } else if (HttpMessage.INVALID_CURRENT_PASSWORD.equals(respond.getMessage())) {
                    getView().showErrorMessage(R.string.err_invalid_current_password);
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
