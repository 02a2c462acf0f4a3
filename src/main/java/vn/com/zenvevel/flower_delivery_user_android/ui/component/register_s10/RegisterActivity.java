/*
 * Drives the account-registration screen: it shows a captcha image, checks the typed fields
 * locally, and hands a map of trimmed values to the injected presenter. The presenter calls back
 * through displayCaptcha, showErrorMessage and openHome. initializePresenter relies on
 * initializeDagger having already filled the presenter field, because it wires that presenter to
 * this view and to the Activity and then asks for the first captcha. A new captcha is fetched from
 * the refresh button, and the presenter also fetches one after each registration reply.
 */
package vn.com.zenvevel.flower_delivery_user_android.ui.component.register_s10;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.HashMap;

import javax.inject.Inject;

import vn.com.zenvevel.flower_delivery_user_android.App;
import vn.com.zenvevel.flower_delivery_user_android.R;
import vn.com.zenvevel.flower_delivery_user_android.ui.base.BaseActivity;
import vn.com.zenvevel.flower_delivery_user_android.ui.component.home_information_s10.HomeInformationActivity;
import vn.com.zenvevel.flower_delivery_user_android.utils.CommonUtils;
import vn.com.zenvevel.flower_delivery_user_android.utils.ObjectUtil;
import vn.com.zenvevel.flower_delivery_user_android.utils.RobotoEditText;
import vn.com.zenvevel.flower_delivery_user_android.utils.RobotoRegularTextView;

public class RegisterActivity extends BaseActivity implements RegisterContract.View {
    /**
     * Optional bindings stay null when the layout lacks the id, which is why the display methods
     * test for null before touching a view.
     */
    @Nullable
    @BindView(R.id.etUserName)
    RobotoEditText etUsername;
    @Nullable
    @BindView(R.id.etFullname)
    RobotoEditText etFullname;
    @Nullable
    @BindView(R.id.etPhone)
    RobotoEditText etPhone;
    @Nullable
    @BindView(R.id.etEmail)
    RobotoEditText etEmail;
    @Nullable
    @BindView(R.id.etAddress)
    RobotoEditText etAddress;
    @Nullable
    @BindView(R.id.etPassword)
    RobotoEditText etPassword;
    @Nullable
    @BindView(R.id.etCaptcha)
    RobotoEditText etCaptcha;
    @Nullable
    @BindView(R.id.tvErrorMessage)
    RobotoRegularTextView tvErrorMessage;
    @Nullable
    @BindView(R.id.tvRegisterAccount)
    RobotoRegularTextView tvRegisterAccount;
    @Nullable
    @BindView(R.id.imgCaptcha)
    ImageView imgCaptcha;
    /**
     * Filled by the app's Dagger component in initializeDagger, then also copied into the base
     * class's presenter field in initializePresenter.
     */
    @Inject
    RegisterPresenter presenter;
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor editor;

    @Override
    public int getLayoutId() {
        return R.layout.register_activity_layout;
    }

    @Override
    protected void initializeDagger() {
        App app = (App) getApplicationContext();
        app.getMainComponent().inject(this);
    }

    @Override
    protected void initializePresenter() {
        // Shares the injected instance with the base class, then gives the presenter its view
        // callbacks and the Activity it finishes after a successful registration.
        super.presenter = presenter;
        presenter.setView(this);
        presenter.getActivity(this);
        CommonUtils.hideKeyboard(this);
        // Loads the first captcha as soon as the screen starts; the presenter ignores this call
        // while an earlier captcha request is still running.
        presenter.sendRequestGetCaptcha();
    }

    @Override
    public void displayCaptcha(Bitmap captcha) {
        // The bitmap arrives already decoded by the presenter; when the layout has no captcha
        // image, nothing happens.
        if (!ObjectUtil.isNull(imgCaptcha)) {
            imgCaptcha.setImageBitmap(captcha);
        }
    }

    @Override
    public void openHome() {
        Intent intent = new Intent(this, HomeInformationActivity.class);
        startActivity(intent);
    }

    /**
     * Takes a string resource id, not text; an exception thrown while updating the view is
     * ignored.
     */
    @Override
    public void showErrorMessage(int errMessage) {
        if (!ObjectUtil.isNull(tvErrorMessage)) {
            try {
                tvErrorMessage.setVisibility(View.VISIBLE);
                tvErrorMessage.setText(errMessage);
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void processFinish(String output) {

    }

    @Override
    public void onConnectedService() {

    }

    @Override
    protected void onDisconnectedService() {

    }

    /**
     * One handler serves all three clickable views, chosen by view id.
     */
    @OnClick({R.id.imgRefreshCaptcha, R.id.tvRegisterAccount, R.id.imgBackHome})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgBackHome:
                finish();
                break;
            case R.id.imgRefreshCaptcha:
                presenter.sendRequestGetCaptcha();
                break;
            case R.id.tvRegisterAccount:
                // Nothing is sent unless every checked field passes; the error line is hidden
                // before the request goes out.
                if (validateInfo()) {
                    hideErrorMessage();
                    try {
                        HashMap<String, String> registerInfo = new HashMap<>();
                        registerInfo.put("username", etUsername.getText().toString().trim());
                        // Only the password is transformed, through CommonUtils.hashPassword,
                        // before leaving the screen; the other values go as trimmed text under the
                        // keys that the presenter forwards to UserUseCase.register.
                        registerInfo.put("password", CommonUtils.hashPassword(etPassword.getText().toString().trim()));
                        registerInfo.put("captcha", etCaptcha.getText().toString().trim());
                        registerInfo.put("fullname", etFullname.getText().toString().trim());
                        registerInfo.put("email", etEmail.getText().toString().trim());
                        registerInfo.put("phone", etPhone.getText().toString().trim());
                        registerInfo.put("address", etAddress.getText().toString().trim());
                        presenter.sendRequestRegister(registerInfo);
                    } catch (Exception e) {
                        showErrorMessage(R.string.err_try_again);
                    }
                }
                break;
        }
    }

    /**
     * Each CommonUtils validator returns a map that holds PARAM_ERROR_MESSAGE on failure, and that
     * value is passed on as a string resource id. Checks run in the order username, full name,
     * email, phone, password, captcha, and the first failure wins. For example, a bad email and a
     * bad password together report only the email. Address is not checked here.
     */
    private boolean validateInfo() {
        if (CommonUtils.isValidUserName(etUsername.getText().toString().trim()).containsKey("PARAM_ERROR_MESSAGE")) {
            showErrorMessage(CommonUtils.isValidUserName(etUsername.getText().toString().trim()).get("PARAM_ERROR_MESSAGE"));
            return false;
        } else if (CommonUtils.isValidFullName(etFullname.getText().toString().trim()).containsKey("PARAM_ERROR_MESSAGE")) {
            showErrorMessage(CommonUtils.isValidFullName(etFullname.getText().toString().trim()).get("PARAM_ERROR_MESSAGE"));
            return false;
        } else if (CommonUtils.isValidEmail(etEmail.getText().toString().trim()).containsKey("PARAM_ERROR_MESSAGE")) {
            showErrorMessage(CommonUtils.isValidEmail(etEmail.getText().toString().trim()).get("PARAM_ERROR_MESSAGE"));
            return false;
        } else if (CommonUtils.isValidPhone(etPhone.getText().toString().trim()).containsKey("PARAM_ERROR_MESSAGE")) {
            showErrorMessage(CommonUtils.isValidPhone(etPhone.getText().toString().trim()).get("PARAM_ERROR_MESSAGE"));
            return false;
        } else if (CommonUtils.isValidPassword(etPassword.getText().toString().trim()).containsKey("PARAM_ERROR_MESSAGE")) {
            showErrorMessage(CommonUtils.isValidPassword(etPassword.getText().toString().trim()).get("PARAM_ERROR_MESSAGE"));
            return false;
        } else if (TextUtils.isEmpty(etCaptcha.getText().toString().trim())) {
            showErrorMessage(R.string.err_empty_captcha);
            return false;
        } else return true;
    }


    /**
     * INVISIBLE keeps the message's space in the layout, so the form does not shift when the error
     * disappears.
     */
    public void hideErrorMessage() {
        if (!ObjectUtil.isNull(tvErrorMessage)) {
            try {
                tvErrorMessage.setVisibility(View.INVISIBLE);
            } catch (Exception e) {
            }
        }
    }
}
