/*
 * Shows a summary of the order held in the App singleton (service name and logo, origin,
 * destination, receiver, distance, total price) and lets the user confirm it. Dagger injects the
 * presenter in initializeDagger, which initializePresenter relies on. initializePresenter then
 * gives the presenter this view and this activity and fills the screen. A tap on the confirm row,
 * when online, asks the presenter to send the booking. On success the presenter calls back
 * navigateToWaitingDriverScreen with the new order id.
 */
package vn.com.zenvevel.flower_delivery_user_android.ui.component.order_confirm_s10;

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
import vn.com.zenvevel.flower_delivery_user_android.data.remote.dto.ServiceItem;
import vn.com.zenvevel.flower_delivery_user_android.ui.base.BaseActivity;
import vn.com.zenvevel.flower_delivery_user_android.ui.component.waiting_driver_s10.WaitingDriverActivity;
import vn.com.zenvevel.flower_delivery_user_android.utils.CommonUtils;
import vn.com.zenvevel.flower_delivery_user_android.utils.ObjectUtil;

public class OrderConfirmActivity extends BaseActivity implements OrderConfirmContract.View{
    /**
     * Filled by app.getMainComponent().inject(this) in initializeDagger, and null before that, so
     * initializePresenter must not run first.
     */
    @Inject
    OrderConfirmPresenter presenter;

    /**
     * These views are bound as optional, so they stay null if the layout lacks the id; displayInfo
     * uses them without null checks, so the layout must provide every one of them.
     */
    @Nullable
    @BindView(R.id.tvOrigin)
    TextView tvOrigin;
    @Nullable
    @BindView(R.id.tvDestination)
    TextView tvDestination;
    @Nullable
    @BindView(R.id.tvReceiverInfo)
    TextView tvReceiverInfo;
    @Nullable
    @BindView(R.id.tvTotalPrice)
    TextView tvTotalPrice;
    @Nullable
    @BindView(R.id.tvDistance)
    TextView tvDistance;
    @Nullable
    @BindView(R.id.tvServerName)
    TextView tvServerName;
    @Nullable
    @BindView(R.id.imgServiceLogo)
    ImageView imgServiceLogo;
    @Nullable
    @BindView(R.id.llConfirm)
    LinearLayout llConfirm;

    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor editor;

    @Override
    public int getLayoutId() {
        return R.layout.order_confirm_activity_layout;
    }

    @Override
    protected void initializeDagger() {
        App app = (App) getApplicationContext();
        app.getMainComponent().inject(this);
    }

    @Override
    protected void initializePresenter() {
        // Stores the same instance in the base class field as well, so the base activity and this
        // class share one presenter.
        super.presenter = presenter;
        presenter.setView(this);
        // The presenter keeps this activity reference.
        presenter.getActivity(this);
        CommonUtils.hideKeyboard(this);

        // Runs only after the view is set, so the screen is filled as soon as the presenter is
        // wired.
        displayInfo();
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

    @OnClick({R.id.llConfirm})
    public void onClick(View view) {
        // Only the confirm row is bound to this handler; other ids fall through to default and do
        // nothing.
        switch (view.getId()) {
            case R.id.llConfirm:
                // When offline the tap is dropped before any dialog or request starts.
                if (!isInternetConnected()) {
                    return;
                }
                presenter.sendRequestBooking();
                break;
            default:
                break;
        }
    }


    @Override
    public void displayInfo() {
        // With an empty service list nothing is filled in, and the views keep what the layout
        // gives them.
        if (!ObjectUtil.isEmptyList(App.getInstance().serviceItemList)) {
            // indexService must be a valid position in serviceItemList, or get throws
            // IndexOutOfBoundsException.
            ServiceItem serviceItem = App.getInstance().serviceItemList.get(App.getInstance().indexService);
            String serviceName = serviceItem.getTitle();
            tvServerName.setText(serviceName);

            // Service index: 0 = bike delivery, 1 = flower delivery
            switch (App.getInstance().indexService) {
                // Any index other than 0 or 1 loads no logo, leaving the image view as the layout
                // sets it.
                case 0:
                    Glide.with(this).load(R.drawable.ofo_bike_ic).into(imgServiceLogo);
                    break;
                case 1:
                    Glide.with(this).load(R.drawable.ofo_flower).into(imgServiceLogo);
                    break;
            }

            tvOrigin.setText(App.getInstance().orderTempItem.getOrder_location_start());
            tvDestination.setText(App.getInstance().orderTempItem.getOrder_location_end());
            // The receiver label is the name, plus " - " and the phone when a phone is present:
            // name "N" and phone "123" give "N - 123", name "N" with no phone gives "N", and no
            // name with phone "123" gives " - 123".
            String name = "";
            if (!ObjectUtil.isEmptyStr(App.getInstance().orderTempItem.getName())) {
                name = App.getInstance().orderTempItem.getName();
            }
            String phone = "";
            if (!ObjectUtil.isEmptyStr(App.getInstance().orderTempItem.getPhone())) {
                phone = App.getInstance().orderTempItem.getPhone();
            }
            if (!ObjectUtil.isEmptyStr(phone)) {
                name = name.concat(" - ").concat(phone);
            }

            tvReceiverInfo.setText(name);

            // Formatted to two decimals in the default locale, so 3.456 shows as "3.46 km", or
            // "3,46 km" where the locale uses a decimal comma.
            double distance = Double.valueOf(App.getInstance().orderTempItem.getDistance());
            tvDistance.setText(String.format("%.2f", distance) + " km");
            // The total is formatted by CommonUtils.getFormatNumber and followed by a space and
            // the currency_unit string.
            tvTotalPrice.setText(CommonUtils.getFormatNumber(App.getInstance().orderTempItem.getTotalPriceValue()) + " " + getString(R.string.currency_unit));

        }
    }

    @Override
    public void showErrorMessage(int errMessage) {

    }

    @Override
    public void navigateToWaitingDriverScreen(String order_id) {
        // The order id travels under the "order_id" extra. This activity is not finished here, so
        // it stays on the back stack.
        Intent i = new Intent(this, WaitingDriverActivity.class);
        i.putExtra("order_id", order_id);
        startActivity(i);
    }


}
