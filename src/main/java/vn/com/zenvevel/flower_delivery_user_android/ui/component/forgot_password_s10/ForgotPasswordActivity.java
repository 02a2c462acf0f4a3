/*
 * Reads the email, checks it with the shared email validator, and sends it to the injected
 * presenter only when it passes and the device is online. The presenter reports back through
 * showErrorMessage or sendEmailSuccess, which closes the screen. initializePresenter reads the
 * presenter field, so it relies on initializeDagger having filled it first.
 */
package vn.com.zenvevel.flower_delivery_user_android.ui.component.forgot_password_s10;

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
 * Forgot-password screen: takes the account's email and closes once the server has sent a new
 * password to it.
 */
public class ForgotPasswordActivity extends BaseActivity implements ForgotPasswordContract.View {
    @BindView(R.id.etEmail)
    RobotoEditText etEmail;
    @BindView(R.id.tvErrorMessage)
    RobotoRegularTextView tvErrorMessage;

    @Inject
    ForgotPasswordPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.forgot_password_activity_layout;
    }

    @Override
    protected void initializeDagger() {
        App app = (App) getApplicationContext();
        app.getMainComponent().inject(this);
    }

    @Override
    protected void initializePresenter() {
        // Also stores the presenter in the base class's own field, so code in BaseActivity uses
        // the same instance.
        super.presenter = presenter;
        presenter.setView(this);
        CommonUtils.hideKeyboard(this);
    }

    @OnClick({R.id.imgBackHome, R.id.tvSendEmail})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgBackHome:
                finish();
                break;
            case R.id.tvSendEmail:
                // An invalid email shows the validator's message and sends nothing.
                String email = etEmail.getText().toString().trim();
                // A string resource id under PARAM_ERROR_MESSAGE marks an invalid email. A map
                // without that key lets the request go ahead.
                HashMap<String, Integer> validation = CommonUtils.isValidEmail(email);
                if (validation.containsKey("PARAM_ERROR_MESSAGE")) {
                    showErrorMessage(validation.get("PARAM_ERROR_MESSAGE"));
                } else if (isInternetConnected()) {
                    presenter.sendRequestForgotPassword(email);
                }
                break;
        }
    }

    @Override
    public void sendEmailSuccess() {
        finish();
    }

    @Override
    public void showErrorMessage(int errMessage) {
        // Once an error is shown, the line stays visible. A later valid submit leaves the last
        // message in place until another one replaces it.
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
