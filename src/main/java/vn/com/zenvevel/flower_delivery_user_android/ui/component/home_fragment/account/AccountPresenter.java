/*
 * Presenter for the account tab; it handles logout through UserUseCase. sendRequestLogout shows a
 * progress dialog, and both callbacks dismiss it before reporting the result to the view. Only a
 * response with status 200 clears the stored login and sends the view to the login screen.
 */
package vn.com.zenvevel.flower_delivery_user_android.ui.component.home_fragment.account;

import android.app.Activity;
import android.os.Bundle;

import javax.inject.Inject;

import vn.com.zenvevel.flower_delivery_user_android.R;
import vn.com.zenvevel.flower_delivery_user_android.data.remote.dto.User;
import vn.com.zenvevel.flower_delivery_user_android.data.remote.dto.base.ERespond;
import vn.com.zenvevel.flower_delivery_user_android.ui.base.Presenter;
import vn.com.zenvevel.flower_delivery_user_android.ui.base.listeners.BaseCallback;
import vn.com.zenvevel.flower_delivery_user_android.use_case.UserUseCase;

public class AccountPresenter extends Presenter<AccountFMContract.View> implements AccountFMContract.Presenter {

    private UserUseCase useCase;

    @Inject
    public AccountPresenter(UserUseCase userUseCase) {
        super(userUseCase);
        useCase = userUseCase;
    }

    @Override
    public void initialize(Bundle bundle) {
        super.initialize(bundle);
    }

    @Override
    public void getExtra(Activity activity) {

    }

    @Override
    public void sendRequestLogout() {
        // Both callbacks below dismiss this dialog, so every outcome of the request hides it
        // again.
        getView().showDialog();
        useCase.logout(new BaseCallback() {
            @Override
            public void onSuccess(ERespond respond) {
                getView().dismissDialog();
                // Any status other than 200, even inside a successful response, is treated as a
                // failure, and the user stays signed in.
                if (respond.getStatus() == 200) {
                    // The stored login is cleared before the view navigates, so the login screen
                    // that opens does not find the old session.
                    User.clearLoginInfo();
                    getView().logout();
                } else {
                    getView().showErrorMessage(R.string.err_try_again);
                }
            }

            @Override
            public void onFail(Throwable throwable) {
                getView().dismissDialog();
                getView().showErrorMessage(R.string.err_try_again);
            }

        });

    }
}
