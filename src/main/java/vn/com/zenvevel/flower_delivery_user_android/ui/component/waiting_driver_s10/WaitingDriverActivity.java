/*
 * Screen shown while an order waits for a driver: it spins a loading image, shows a countdown,
 * offers a cancel link for the first 10 seconds, and listens for an "order_id" broadcast. Setup
 * runs from initializePresenter, which loads the images, starts the rotation, the hide timer and
 * the countdown, then reads order_id from the launching intent. Three paths close the screen. A
 * broadcast carrying an order id opens driver info. The countdown finishing returns home with an
 * error toast. A successful cancel request returns home through the presenter.
 */
package vn.com.zenvevel.flower_delivery_user_android.ui.component.waiting_driver_s10;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import javax.inject.Inject;

import vn.com.zenvevel.flower_delivery_user_android.App;
import vn.com.zenvevel.flower_delivery_user_android.R;
import vn.com.zenvevel.flower_delivery_user_android.ui.base.BaseActivity;
import vn.com.zenvevel.flower_delivery_user_android.ui.component.driver_info_s10.DriverInfoActivity;
import vn.com.zenvevel.flower_delivery_user_android.ui.component.home_s10.HomeActivity;
import vn.com.zenvevel.flower_delivery_user_android.utils.CommonUtils;
import vn.com.zenvevel.flower_delivery_user_android.utils.Constants;
import vn.com.zenvevel.flower_delivery_user_android.utils.ObjectUtil;

public class WaitingDriverActivity extends BaseActivity implements WaitingDriverContract.View {

    @Inject
    WaitingDriverPresenter presenter;
    @Nullable
    @BindView(R.id.imgLoading)
    ImageView imgLoading;
    @Nullable
    @BindView(R.id.imgLogo)
    ImageView imgLogo;
    @Nullable
    @BindView(R.id.tvTimeOut)
    TextView tvTimeOut;
    @Nullable
    @BindView(R.id.tvCancelRequest)
    TextView tvCancelRequest;

    /**
     * Starts empty and is replaced in getOrderId by the launching intent's extra. The cancel link
     * only acts when this value is non-empty.
     */
    private String order_id = "";
    private CountDownTimer myCountDownTimer;
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor editor;

    @Override
    public int getLayoutId() {
        return R.layout.waiting_driver_activity_layout;
    }

    @Override
    protected void initializeDagger() {
        App app = (App) getApplicationContext();
        app.getMainComponent().inject(this);
    }

    @Override
    protected void initializePresenter() {
        super.presenter = presenter;
        this.presenter.setView(this);
        this.presenter.getActivity(this);
        CommonUtils.hideKeyboard(this);

        //set logo
        Glide.with(this).load(R.drawable.hafl_circle_user).into(imgLogo);

        // init views
        displayLoading();
        getOrderId();
    }

    @OnClick({
            R.id.tvCancelRequest,
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvCancelRequest:
                // Without a connection or an order id the tap does nothing. Otherwise the
                // countdown is stopped first, so its onFinish cannot send the user home while the
                // cancel request is pending.
                if (isInternetConnected() && !ObjectUtil.isEmptyStr(order_id)) {
                    if (myCountDownTimer != null) {
                        myCountDownTimer.cancel();
                    }
                    presenter.sendRequestCancel(order_id);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onConnectedService() {

    }

    @Override
    protected void onDisconnectedService() {

    }

    @Override
    public void displayLoading() {
        //set cancel-request underline
        SpannableString content = new SpannableString(getString(R.string.cancel_request));
        // The span runs from index 0 to the full length, so the whole cancel text is underlined.
        content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
        tvCancelRequest.setText(content);

        //set loading ic
        Glide.with(this).load(R.drawable.loading_ic).into(imgLoading);

        //run loading animation
        runAnimationLoading();

    }

    @Override
    public void startCountDownTime() {
        //start time count
        myCountDownTimer = new CountDownTimer(Constants.TIME_OUT_TO_WAITING_FOUND_DRIVER, 1000) {
            public void onTick(long millisUntilFinished) {
                // Splits the remaining time into minutes and seconds. For 125000 ms, minutes = 125
                // / 60 = 2 and seconds = (125000 - 120000) / 1000 = 5, shown as "02:05" after
                // zero-padding.
                int minutes = (int) (millisUntilFinished / 1000) / 60;
                int seconds = (int) (millisUntilFinished - (60000 * minutes)) / 1000;

                // display time
                String text = "0" + String.valueOf(minutes);
                String secondsStr = String.valueOf(seconds);
                if (seconds < 10) {
                    secondsStr = "0" + secondsStr;
                }
                text += ":" + secondsStr;

                // tvTimeOut is bound as optional, so when the layout lacks it the ticks update
                // nothing.
                if (!ObjectUtil.isNull(tvTimeOut)) {
                    tvTimeOut.setText(text);
                }
            }

            // Runs only when the full timeout passes without the timer being cancelled. A cancel
            // tap or onDestroy stops it first.
            public void onFinish() {
                showToast(R.string.err_not_found_driver);
                navigateToHome();
            }
        }.start();
    }

    @Override
    public void runAnimationLoading() {
        // Rotation starts 300 ms later, and the INFINITE repeat keeps the image spinning until the
        // screen is left.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Animation animRotateLoading = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.android_rotate_animation);
                animRotateLoading.setRepeatCount(Animation.INFINITE);
                imgLoading.startAnimation(animRotateLoading);
            }
        }, 300);

        //Handle ẩn cancel_request theo thời gian 10s
        handleHideCancelRequest();

        //count down time
        startCountDownTime();

        //Nếu sau 3p không tìm thấy tài xế
        // --> thông báo --> navigate tới trang chủ
    }

    @Override
    public void getOrderId() {
        // getStringExtra returns null, not an empty string, when the intent has no "order_id"
        // extra.
        order_id = getIntent().getStringExtra("order_id");
    }


    @Override
    public void navigateToHome() {
        Intent intent = new Intent(this, HomeActivity.class);
        // finish removes this screen so pressing back does not return to the waiting state.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    public void handleHideCancelRequest() {
        // After 10000 ms the cancel link is set to GONE. Cancelling is therefore possible only in
        // the first 10 seconds, even though the countdown keeps running.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!ObjectUtil.isNull(tvCancelRequest)) {
                    tvCancelRequest.setVisibility(View.GONE);
                }
            }
        }, 10000);
    }


    @Override
    public void navigateToDriverInfoScreen(String orderId) {
        Intent intent = new Intent(this, DriverInfoActivity.class);
        // Passes the order id under the same "order_id" key that this screen itself reads.
        intent.putExtra("order_id", orderId);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    public void showErrorMessage(int errMessage) {

    }

    @Override
    public void processFinish(String output) {

    }

    public BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Get extra data included in the Intent
            String orderId = "";
            // Only a non-empty "order_id" extra leads to the driver info screen. Broadcasts
            // without one change nothing.
            if (!ObjectUtil.isEmptyStr(intent.getStringExtra("order_id"))) {
                orderId = intent.getStringExtra("order_id");
                navigateToDriverInfoScreen(orderId);
            }

            if (ObjectUtil.isEmptyStr(orderId)) {

            }

        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // The filter matches broadcasts whose action is "order_id", the same string used as the
        // extra key.
        registerReceiver(mMessageReceiver, new IntentFilter("order_id"));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(mMessageReceiver);
        // Stopping the timer here keeps onFinish from showing a toast and starting HomeActivity
        // after the screen is destroyed.
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
        }
    }


}
