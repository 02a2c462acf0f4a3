/*
 * Runs the profile screen's three requests through UserUseCase and turns each callback into calls
 * on the view. Every request shows the progress dialog first, and both callback paths dismiss it.
 * Only status 200 counts as success, and the response is then cast to User.UserRespond or
 * Avatar.AvatarRespond to get its data. Saving a profile refreshes the view with isFinish true,
 * while loading uses false.
 */
package vn.com.zenvevel.flower_delivery_user_android.ui.component.profile_s10;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import vn.com.zenvevel.flower_delivery_user_android.R;
import vn.com.zenvevel.flower_delivery_user_android.data.remote.dto.Avatar;
import vn.com.zenvevel.flower_delivery_user_android.data.remote.dto.User;
import vn.com.zenvevel.flower_delivery_user_android.data.remote.dto.base.ERespond;
import vn.com.zenvevel.flower_delivery_user_android.ui.base.Presenter;
import vn.com.zenvevel.flower_delivery_user_android.ui.base.listeners.BaseCallback;
import vn.com.zenvevel.flower_delivery_user_android.use_case.UserUseCase;

public class ProfilePresenter extends Presenter<ProfileContract.View> implements ProfileContract.Presenter {

    /**
     * The same use case is also passed to the base Presenter in the constructor.
     */
    private UserUseCase useCase;

    @Inject
    public ProfilePresenter(UserUseCase userUseCase) {
        super(userUseCase);
        this.useCase = userUseCase;
    }

    @Override
    public void initialize(Bundle bundle) {
        super.initialize(bundle);
    }

    @Override
    public void getExtra(Activity activity) {

    }

    /**
     * Does nothing here, because the activity handles the crop result itself.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void updateAvatar(Map<String, File> params) {
        getView().showDialog();
        useCase.updateAvatar(params, new BaseCallback() {
            @Override
            public void onSuccess(ERespond respond) {
                getView().dismissDialog();
                // Any status other than 200 shows the generic avatar-failure message, and the
                // server's message is not read.
                if (respond.getStatus() == 200) {
                    getView().showToast(R.string.update_avatar_successful);
                    // The use case must return an Avatar.AvatarRespond for this call, or the cast
                    // throws ClassCastException.
                    getView().displayAvatar(((Avatar.AvatarRespond)respond).getData());
                } else {
                    getView().showErrorMessage(R.string.update_avatar_failed);
                }
            }

            @Override
            public void onFail(Throwable error) {
                getView().dismissDialog();
                getView().showErrorMessage(R.string.err_try_again);
            }
        });
    }

    @Override
    public void sendRequestUpdateProfile(HashMap<String, String> userInfo) {
        getView().showDialog();
        useCase.updateProfile(userInfo, new BaseCallback() {
            @Override
            public void onSuccess(ERespond respond) {
                getView().dismissDialog();
                if (respond.getStatus() == 200) {
                    getView().showToast(R.string.update_profile_successful);
                    // True tells the view to close once the saved profile is shown.
                    getView().displayProfileInfo(((User.UserRespond)respond).getData(), true);
                } else {
                    // The dialog is already dismissed above, and handleError only picks which
                    // error text to show.
                    handleError(respond.getMessage());
                }
            }

            @Override
            public void onFail(Throwable error) {
                getView().dismissDialog();
                getView().showErrorMessage(R.string.err_try_again);
            }
        });
    }

    @Override
    public void sendRequestGetProfile() {
        getView().showDialog();
        useCase.getProfileInfo(new BaseCallback() {
            @Override
            public void onSuccess(ERespond respond) {
                getView().dismissDialog();
                // A null response or a non-200 status leaves the fields untouched, with no
                // message.
                if (respond != null && respond.getStatus() == 200) {
                    getView().displayProfileInfo(((User.UserRespond)respond).getData(), false);
                }
            }

            @Override
            public void onFail(Throwable error) {
                // A load failure is silent apart from closing the dialog.
                getView().dismissDialog();
            }
        });
    }

    /**
     * Maps a server message code to a string resource: EMAIL_IS_EXISTED shows the account-exists
     * error, and any other code shows the retry message.
     */
    private void handleError(String message){
        switch (message) {
            case "EMAIL_IS_EXISTED":
                getView().showErrorMessage(R.string.err_account_is_exist);
                break;
            default:
                getView().showErrorMessage(R.string.err_try_again);
                break;

        }

    }

}
