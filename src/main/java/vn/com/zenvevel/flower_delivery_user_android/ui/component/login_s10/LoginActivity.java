/*
 * Runs the login screen for both password and social sign-in. Clicks on the bound views are
 * checked for connectivity and, for password login, validated locally before being handed to the
 * injected LoginPresenter. The presenter calls back through the LoginContract.View methods to show
 * errors or report success. Activity results are routed by request code to either the Google or
 * the Facebook handler held by the presenter. On success the home information screen replaces the
 * whole task.
 */
package vn.com.zenvevel.flower_delivery_user_android.ui.component.login_s10;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.facebook.CallbackManager;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.inject.Inject;

import vn.com.zenvevel.flower_delivery_user_android.App;
import vn.com.zenvevel.flower_delivery_user_android.R;
import vn.com.zenvevel.flower_delivery_user_android.data.remote.dto.User;
import vn.com.zenvevel.flower_delivery_user_android.data.social.GooglePlusAPI;
import vn.com.zenvevel.flower_delivery_user_android.ui.base.BaseActivity;
import vn.com.zenvevel.flower_delivery_user_android.ui.component.forgot_password_s10.ForgotPasswordActivity;
import vn.com.zenvevel.flower_delivery_user_android.ui.component.home_information_s10.HomeInformationActivity;
import vn.com.zenvevel.flower_delivery_user_android.ui.component.register_s10.RegisterActivity;
import vn.com.zenvevel.flower_delivery_user_android.utils.CommonUtils;
import vn.com.zenvevel.flower_delivery_user_android.utils.ObjectUtil;
import vn.com.zenvevel.flower_delivery_user_android.utils.RobotoRegularTextView;

/**
 * The View half of LoginContract: the presenter drives this activity through showErrorMessage,
 * loginSuccess and the navigate methods.
 */
public class LoginActivity extends BaseActivity implements LoginContract.View,
        GoogleApiClient.OnConnectionFailedListener {

    @Nullable
    @BindView(R.id.etUsername)
    EditText etUsername;
    @Nullable
    @BindView(R.id.etPassword)
    EditText etPassword;
    @Nullable
    @BindView(R.id.tvLogin)
    TextView tvLogin;
    @Nullable
    @BindView(R.id.tvRegister)
    TextView tvRegister;
    @Nullable
    @BindView(R.id.tvForgotPassword)
    TextView tvForgotPassword;
    @Nullable
    @BindView(R.id.llLoginFb)
    LinearLayout llLoginFb;
    @Nullable
    @BindView(R.id.llLoginGG)
    LinearLayout llLoginGG;
    @Nullable
    @BindView(R.id.tvErrorMessage)
    RobotoRegularTextView tvErrorMessage;
    @Nullable
    @BindView(R.id.imgLogo)
    ImageView imgLogo;

    /**
     * Filled in by initializeDagger through the app's main component; initializePresenter reads
     * it, so it is null until injection has run.
     */
    @Inject
    LoginPresenter presenter;

    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor editor;

    private CallbackManager callbackManager;

    @Override
    public int getLayoutId() {
        return R.layout.login_activity_layout;
    }

    @Override
    protected void initializeDagger() {
        App app = (App) getApplicationContext();
        app.getMainComponent().inject(this);
    }

    @Override
    protected void initializePresenter() {
        // Hands the same injected presenter to the base class field, so the base class and this
        // subclass share one instance.
        super.presenter = this.presenter;
        // The view must be attached before anything below can trigger presenter calls that use
        // getView().
        this.presenter.setView(this);
        this.presenter.getActivity(this);
        CommonUtils.hideKeyboard(this);
        Glide.with(this).load(R.drawable.logo_app_use).into(imgLogo);

        // Initializes the Facebook SDK here so it is ready before the user can tap the Facebook
        // login button.
        setupFacebook();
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
     * Both conditions on tvLogin short-circuit: with no connection, isInput is never called and no
     * validation message appears. The social buttons check only connectivity, because their
     * credentials come from the sign-in flows.
     */
    @OnClick({R.id.tvLogin, R.id.tvRegister, R.id.tvForgotPassword, R.id.llLoginFb, R.id.llLoginGG})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvLogin:
                if (isInternetConnected() && isInput()) {
                    // Inputs are trimmed here and in isInput, so validation and the request see
                    // the same strings.
                    String mUsername = etUsername.getText().toString().trim();
                    String mPassword = etPassword.getText().toString().trim();
                    presenter.sendRequestLogin(mUsername, mPassword);
                }
                break;
            case R.id.tvRegister:
                navigateToRegisterScreen();
                break;
            case R.id.tvForgotPassword:
                navigateToForgotPasswordScreen();
                break;
            case R.id.llLoginFb:
                if (isInternetConnected())
                    presenter.sendRequestLoginFB();
                break;
            case R.id.llLoginGG:
                if (isInternetConnected())
                    presenter.sendRequestLoginGG();
                break;
            default:
                break;
        }
    }

    @Override
    public void navigateToForgotPasswordScreen() {
        Intent intent = new Intent(this, ForgotPasswordActivity.class);
        startActivity(intent);
    }

    @Override
    public void navigateToRegisterScreen() {
        Intent intent = new Intent(this, RegisterActivity.class);
        startActivity(intent);
    }

    @Override
    public void navigateToInformationScreen() {
        Intent intent = new Intent(this, HomeInformationActivity.class);
        startActivity(intent);
    }

    /**
     * NEW_TASK together with CLEAR_TASK empties the back stack, so Back from the home screen
     * cannot return to login; finish() also ends this instance.
     */
    @Override
    public void loginSuccess(User data) {
        Intent i = new Intent(this, HomeInformationActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(i);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RC_SIGN_IN goes to the Google handler. Every other code is passed to
        // Facebook's callback, so a new startActivityForResult code here needs its own case or
        // Facebook will receive it.
        switch (requestCode) {
            case GooglePlusAPI.RC_SIGN_IN: {
                // The presenter passes the Intent to GooglePlusAPI.handleSignInResult;
                // GooglePlusAPI was built with the presenter as its LoginSocialResult.
                presenter.setLoginSocialResult(data);
            }
            break;
            default: {
                presenter.getFacebookAPI().onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void setupFacebook() {
        FacebookSdk.sdkInitialize(getApplicationContext());
        AppEventsLogger.activateApp(this);
    }

    /**
     * errMessage is a string resource id, which setText(int) resolves. Any exception while showing
     * it is swallowed. Nothing is shown if the error view was not bound.
     */
    @Override
    public void showErrorMessage(int errMessage) {
        if (!ObjectUtil.isNull(tvErrorMessage)) {
            try {
                tvErrorMessage.setVisibility(View.VISIBLE);
                tvErrorMessage.setText(errMessage);
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }

    /**
     * Computes a SHA digest of each signing certificate of the named package and logs it in
     * Base64. If the package or the algorithm is missing, it silently logs nothing.
     */
    void printHashKey() {
        FacebookSdk.sdkInitialize(getApplicationContext());
        try {
            PackageInfo info = getPackageManager().getPackageInfo("vn.com.engma.flower_delivery_user_android", PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                Log.e("KeyHash", Base64.encodeToString(md.digest(), Base64.DEFAULT));
            }
        } catch (PackageManager.NameNotFoundException ignored) {

        } catch (NoSuchAlgorithmException ignored) {

        }
    }

    /**
     * Each validator returns a map. The presence of a PARAM_ERROR_MESSAGE key means the value is
     * invalid, and that key holds a string resource id. The username is checked first, so when
     * both fields are bad only the username message is shown and false is returned.
     */
    public boolean isInput() {
        boolean result = true;
        if (CommonUtils.isValidUserName(etUsername.getText().toString().trim()).containsKey("PARAM_ERROR_MESSAGE")) {
            this.showErrorMessage(CommonUtils.isValidUserName(etUsername.getText().toString().trim()).get("PARAM_ERROR_MESSAGE"));
            result = false;
        } else if (CommonUtils.isValidPassword(etPassword.getText().toString().trim()).containsKey("PARAM_ERROR_MESSAGE")) {
            this.showErrorMessage(CommonUtils.isValidPassword(etPassword.getText().toString().trim()).get("PARAM_ERROR_MESSAGE"));
            result = false;
        }
        return result;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Hides the keyboard again whenever the screen comes back into the foreground, not only at
        // first setup.
        CommonUtils.hideKeyboard(this);
    }
}
