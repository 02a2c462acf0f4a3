/*
 * Launch screen that fades in its root layout, then opens the home or login screen based on a
 * stored token. The presenter drives it: it calls runAnimation and openApp. openApp starts the
 * settings request and the login check. The check's result calls back into navigateToHomeScreen or
 * navigateToLoginScreen, and on success into saveLogin first. Both navigation calls wait
 * SPLASH_DELAY on one shared Handler, and onDestroy clears that Handler so a closed splash cannot
 * start another screen.
 */
package vn.com.zenvevel.flower_delivery_user_android.ui.component.splash_s10;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import javax.inject.Inject;

import vn.com.zenvevel.flower_delivery_user_android.App;
import vn.com.zenvevel.flower_delivery_user_android.R;
import vn.com.zenvevel.flower_delivery_user_android.data.remote.dto.User;
import vn.com.zenvevel.flower_delivery_user_android.ui.base.BaseActivity;
import vn.com.zenvevel.flower_delivery_user_android.ui.component.home_s10.HomeActivity;
import vn.com.zenvevel.flower_delivery_user_android.ui.component.login_s10.LoginActivity;
import vn.com.zenvevel.flower_delivery_user_android.utils.NetworkUtils;
import vn.com.zenvevel.flower_delivery_user_android.utils.ObjectUtil;
import vn.com.zenvevel.flower_delivery_user_android.utils.ParamsConstants;

public class SplashActivity extends BaseActivity implements SplashContract.View {

    /**
     * 2500 ms, counted from the moment the login check answers and a navigation method is called,
     * not from app launch.
     */
    private static final long SPLASH_DELAY = 2500;
    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, which is
     * the main thread. A single instance is kept so onDestroy can drop every pending navigation at
     * once.
     */
    private final Handler handler = new Handler();
    @Inject
    SplashPresenter presenter;
    @Nullable
    @BindView(R.id.rlSplash)
    RelativeLayout rlSplash;


    @Override
    public int getLayoutId() {
        return R.layout.splash_activity_layout;
    }

    @Override
    protected void initializeDagger(){
        App app = (App) getApplicationContext();
        app.getMainComponent().inject(this);
    }

    @Override
    protected void initializePresenter() {
        // Hands the injected presenter to BaseActivity's own field, then wires the view and the
        // activity into it. The field is still null here unless initializeDagger has already
        // injected it.
        super.presenter = presenter;
        this.presenter.setView(this);
        this.presenter.setActivity(this);
    }

    @OnClick({
    })
    public void onClick(View view) {
        switch (view.getId()) {
            default:
                break;
        }
    }

    @Override
    public void showDialog() {

    }

    @Override
    public void dismissDialog() {

    }

    @Override
    protected void onConnectedService() {

    }

    @Override
    protected void onDisconnectedService() {

    }

    @Override
    public void openApp() {
        App app = (App)getApplicationContext();
        // Connectivity is sampled once and handed to checkLogin. The settings request and the
        // login check are started one after the other, and the check takes no input from the
        // settings result.
        boolean isInternetConnected = NetworkUtils.isConnected(this);
        presenter.sendRequestGetSetting();
        presenter.checkLogin(app.getSettingPreference(), isInternetConnected);
    }

    @Override
    public void navigateToHomeScreen() {
        // Extras are read before posting so whatever the splash was launched with reaches
        // HomeActivity. A null bundle is simply not copied, and finish removes the splash from the
        // back stack.
        Bundle bundle = getIntent().getExtras();

        handler.postDelayed(()->{
            Intent intent = new Intent(this, HomeActivity.class);
            if (!ObjectUtil.isNull(bundle)) {
                intent.putExtras(bundle);
            }
            startActivity(intent);
            finish();
        }, SPLASH_DELAY);
    }

    @Override
    public void navigateToLoginScreen() {
        handler.postDelayed(()->{
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
            finish();
        },SPLASH_DELAY);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A null token removes every pending callback and message on this Handler, so a delayed
        // navigation cannot open a screen after the splash is destroyed.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void runAnimation() {
        //Tạo animation làm mờ
        AlphaAnimation anim = new AlphaAnimation(0.1f, 1.0f);
        //Thiết lập thời gian chạy animation
        anim.setDuration(600);
        // With the 300 ms offset and 600 ms duration, the fade runs from 300 ms to 900 ms after
        // start, going from 10% to full opacity.
        anim.setStartOffset(300);
        //Khi kết thúc animation thì ở trạng thái cuối cùng
        anim.setFillAfter(true);
        //Set hiệu ứng rlSplash
        rlSplash.startAnimation(anim);
    }

    @Override
    public void saveLogin(User.UserRespond userRespond) {
        App app = (App) getApplicationContext();
        SharedPreferences sharedPreferences = app.getSettingPreference();
        // The social-login flag defaults to false when it was never stored. It is passed along
        // with the response so the saved session keeps the login type recorded earlier.
        boolean isLoginSocial = sharedPreferences.getBoolean(ParamsConstants.PREF_IS_LOGIN_SOCIAL, false);
        User.saveLoginInfo(sharedPreferences, userRespond, isLoginSocial);
    }

    @Override
    public void showErrorMessage(int errMessage) {

    }

    @Override
    public void processFinish(String output) {

    }
}
