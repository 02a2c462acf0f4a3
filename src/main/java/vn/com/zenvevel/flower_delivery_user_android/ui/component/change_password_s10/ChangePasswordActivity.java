/*
 * Takes the current and a new password, checks each with the shared password validator, and passes
 * them to the injected presenter only when both pass and the device is online. The presenter
 * answers through showErrorMessage when the request is refused, or through changePasswordSuccess,
 * which closes the screen. initializePresenter reads the presenter field, so it relies on
 * initializeDagger having filled it first.
 */
package vn.com.zenvevel.flower_delivery_user_android.ui.component.change_password_s10;

import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.HashMap;

import javax.inject.Inject;

import vn.com.zenvevel.flower_delivery_user_android.App;
import vn.com.zenvevel.flower_delivery_user_android.R;
import vn.com.zenvevel.flower_delivery_user_android.ui.base.BaseActivity;
import vn.com.zenvevel.flower_delivery_user_android.utils.CommonUtils;
import vn.com.zenvevel.flower_delivery_user_android.utils.RobotoEditText;
import vn.com.zenvevel.flower_delivery_user_android.utils.RobotoRegularTextView;

/**
 * Change-password screen: the current and a new password; closes once the server has taken the
 * new one.
 */
public class ChangePasswordActivity extends BaseActivity implements ChangePasswordContract.View {
    @BindView(R.id.etCurrentPassword)
    RobotoEditText etCurrentPassword;
    @BindView(R.id.etNewPassword)
    RobotoEditText etNewPassword;
    @BindView(R.id.tvErrorMessage)
    RobotoRegularTextView tvErrorMessage;

    @Inject
    ChangePasswordPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.change_password_activity_layout;
    }

    @Override
    protected void initializeDagger() {
        App app = (App) getApplicationContext();
        app.getMainComponent().inject(this);
    }

    @Override
    protected void initializePresenter() {
        // Also stores the presenter in the base class's own field, so code in BaseActivity works
        // with the same instance as this screen.
        super.presenter = presenter;
        presenter.setView(this);
        CommonUtils.hideKeyboard(this);
    }

    @OnClick({R.id.imgBackHome, R.id.tvChangePassword})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgBackHome:
                finish();
                break;
            case R.id.tvChangePassword:
                // Both passwords are trimmed, as login and registration trim them.
                String currentPassword = etCurrentPassword.getText().toString().trim();
                String newPassword = etNewPassword.getText().toString().trim();
                // The && chain stops at the first failure. If the current password is invalid,
                // only its message shows and the new one is not checked. The connection is checked
                // last, so input that is already rejected never triggers that check.
                if (isValid(currentPassword) && isValid(newPassword) && isInternetConnected()) {
                    presenter.sendRequestChangePassword(currentPassword, newPassword);
                }
                break;
        }
    }

    /**
     * Shows the validator's message for an invalid password.
     */
    private boolean isValid(String password) {
        // The validator reports a failure by putting a string resource id under
        // PARAM_ERROR_MESSAGE. A map without that key means the password passed.
        HashMap<String, Integer> validation = CommonUtils.isValidPassword(password);
        if (validation.containsKey("PARAM_ERROR_MESSAGE")) {
            showErrorMessage(validation.get("PARAM_ERROR_MESSAGE"));
            return false;
        }
        return true;
    }

    @Override
    public void changePasswordSuccess() {
        finish();
    }

    @Override
    public void showErrorMessage(int errMessage) {
        // Once an error is shown, the line stays visible. A later valid submit leaves the old text
        // in place until another message replaces it.
        tvErrorMessage.setVisibility(View.VISIBLE);
        tvErrorMessage.setText(errMessage);
    }

    /**
     * Left empty: this screen does nothing with these base callbacks.
     */
    @Override
    public void processFinish(String output) {

    }

    @Override
    public void onConnectedService() {

    }

    @Override
    protected void onDisconnectedService() {

    }
}
