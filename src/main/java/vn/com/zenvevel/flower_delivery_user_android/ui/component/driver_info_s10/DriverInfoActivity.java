/*
 * Shows the driver assigned to an order and lets the user cancel that order. initializePresenter
 * hands this view to the injected presenter, which reads the order id from the launching intent
 * and loads the order. The presenter then calls displayOrderDetail, which fills the driver fields
 * and stores the order id that the cancel button needs. The back button, the system back key and a
 * successful cancel all end in navigateToHome.
 */
package vn.com.zenvevel.flower_delivery_user_android.ui.component.driver_info_s10;

import android.content.Intent;
import android.content.SharedPreferences;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import javax.inject.Inject;

import vn.com.zenvevel.flower_delivery_user_android.App;
import vn.com.zenvevel.flower_delivery_user_android.R;
import vn.com.zenvevel.flower_delivery_user_android.data.remote.dto.OrderItem;
import vn.com.zenvevel.flower_delivery_user_android.ui.base.BaseActivity;
import vn.com.zenvevel.flower_delivery_user_android.ui.component.home_s10.HomeActivity;
import vn.com.zenvevel.flower_delivery_user_android.utils.CommonUtils;
import vn.com.zenvevel.flower_delivery_user_android.utils.ObjectUtil;

public class DriverInfoActivity extends BaseActivity implements DriverInforContract.View {

    /**
     * Set by the injection in initializeDagger. initializePresenter dereferences it, so it must
     * not run before that injection.
     */
    @Inject
    DriverInfoPresenter presenter;

    @BindView(R.id.tvDriverName)
    @Nullable
    TextView tvDriverName;

    @BindView(R.id.tvPhone)
    @Nullable
    TextView tvPhone;

    @BindView(R.id.tvLicensePlates)
    @Nullable
    TextView tvLicensePlates;

    @BindView(R.id.llBack)
    @Nullable
    LinearLayout llBack;

    @BindView(R.id.tvCancelRequest)
    @Nullable
    TextView tvCancelRequest;

    @BindView(R.id.imgAvatar)
    @Nullable
    ImageView imgAvatar;

    /**
     * Stays null until displayOrderDetail runs, so a cancel tap before the order has loaded sends
     * nothing.
     */
    private String orderId;

    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor editor;

    @Override
    public int getLayoutId() {
        return R.layout.driver_info_activity_layout;
    }

    @Override
    protected void initializeDagger() {
        App app = (App) this.getApplicationContext();
        app.getMainComponent().inject(this);
    }

    @Override
    protected void initializePresenter() {
        // Also hands the presenter to the base class through its own field of the same name.
        super.presenter = this.presenter;
        presenter.setView(this);
        // Starts the order-detail request when the intent carries a non-empty order id.
        presenter.getExtra(this);
        CommonUtils.hideKeyboard(this);
    }

    @OnClick({R.id.llBack, R.id.tvCancelRequest})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llBack:
                navigateToHome();
                break;
            case R.id.tvCancelRequest:
                // A cancel request is sent only when the device is online and an order id is
                // known. Otherwise the tap does nothing.
                if (isInternetConnected()) {
                    if (!ObjectUtil.isEmptyStr(orderId)) {
                        presenter.sendRequestCancel(orderId);
                    }
                }
                break;
        }
    }

    @Override
    public void showErrorMessage(int errMessage) {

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

    @Override
    public void displayOrderDetail(OrderItem orderItem) {
        // Kept app-wide. sendRequestCancel clears it once the cancel succeeds.
        App.getInstance().currentOrder = orderItem;

        orderId = orderItem.getId();

        // Each text is set only when both the view and the executor exist. Otherwise the view
        // keeps its layout text.
        if (!ObjectUtil.isNull(tvDriverName) && !ObjectUtil.isNull(orderItem.getExecutor())) {
            String driverName =  orderItem.getExecutor().getFullname();
            tvDriverName.setText(driverName);
        }

        if (!ObjectUtil.isNull(tvPhone) && !ObjectUtil.isNull(orderItem.getExecutor())) {
            String phoneDriver =  orderItem.getExecutor().getPhone();
            tvPhone.setText(phoneDriver);
        }

        if (!ObjectUtil.isNull(tvLicensePlates) && !ObjectUtil.isNull(orderItem.getExecutor())) {
            String license_plate =  orderItem.getExecutor().getLicense_plate();
            tvLicensePlates.setText(license_plate);
        }

        // With no executor the URL is null. Glide then cannot load it and shows avatar_default_ic,
        // the same as for a broken URL.
        String avatarUrl = ObjectUtil.isNull(orderItem.getExecutor()) ? null : orderItem.getExecutor().getAvatar();
        if (!ObjectUtil.isNull(imgAvatar)) {
            Glide.with(this).load(avatarUrl).error(R.drawable.avatar_default_ic).into(imgAvatar);
        }
    }

    @Override
    public void navigateToHome() {
        Intent intent = new Intent(this, HomeActivity.class);
        // Clearing the task removes this screen and any screens below it, so back from home cannot
        // return here. finish() also ends this instance.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * The system back key leads to home rather than to the previous screen.
     */
    @Override
    public void onBackPressed() {
        navigateToHome();
    }
}
