/*
 * Shows one delivery order's details and lets the user dial the receiver or the driver, or ask to
 * cancel the order. After Dagger injection, initializePresenter hands this view to
 * DetailOrderPresenter, which reads the order id from the launching intent and fetches the order.
 * The presenter then calls displayOrderDetail, which fills the bound views and stores the order id
 * and both phone numbers in fields. The click handler reads those fields, so dialing and
 * cancelling do nothing until an order has been displayed.
 */
package vn.com.zenvevel.flower_delivery_user_android.ui.component.detail_order_s10;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import javax.inject.Inject;

import vn.com.zenvevel.flower_delivery_user_android.App;
import vn.com.zenvevel.flower_delivery_user_android.R;
import vn.com.zenvevel.flower_delivery_user_android.data.remote.dto.OrderItem;
import vn.com.zenvevel.flower_delivery_user_android.ui.base.BaseActivity;
import vn.com.zenvevel.flower_delivery_user_android.utils.CommonUtils;
import vn.com.zenvevel.flower_delivery_user_android.utils.ObjectUtil;

public class DetailOrderActivity extends BaseActivity implements DetailOrderContract.View {
    @Inject
    DetailOrderPresenter presenter;

    @BindView(R.id.tvOrderId)
    @Nullable
    TextView tvOrderId;

    @BindView(R.id.tvStatus)
    @Nullable
    TextView tvStatus;

    @BindView(R.id.tvOrigin)
    @Nullable
    TextView tvOrigin;

    @BindView(R.id.tvDestination)
    @Nullable
    TextView tvDestination;

    @BindView(R.id.tvReceiverInfo)
    @Nullable
    TextView tvReceiverInfo;

    @BindView(R.id.tvTotalPrice)
    @Nullable
    TextView tvTotalPrice;

    @BindView(R.id.tvDistance)
    @Nullable
    TextView tvDistance;

    @BindView(R.id.tvServiceName)
    @Nullable
    TextView tvServiceName;

    @BindView(R.id.tvDriverName)
    @Nullable
    TextView tvDriverName;

    @BindView(R.id.tvPhone)
    @Nullable
    TextView tvPhone;

    @BindView(R.id.tvLicensePlates)
    @Nullable
    TextView tvLicensePlates;

    @BindView(R.id.tvCancelRequest)
    @Nullable
    TextView tvCancelRequest;

    @BindView(R.id.imgServiceLogo)
    @Nullable
    ImageView imgServiceLogo;

    @BindView(R.id.imgAvatar)
    @Nullable
    ImageView imgAvatar;

    private SharedPreferences.Editor editor;
    private SharedPreferences sharedPreferences;

    /**
     * Stays empty until displayOrderDetail finds a receiver phone; onClick skips dialing while it
     * is empty.
     */
    private String receiverPhone = "";
    /**
     * Set only when the order has an executor with a non-empty phone; until then a tap on the
     * phone row does nothing.
     */
    private String phoneDriver = "";
    /**
     * Null until an order is displayed, and a cancel request is sent only once it holds a
     * non-empty id.
     */
    private String orderId;

    @Override
    public int getLayoutId() {
        return R.layout.detail_order_activity_layout;
    }

    @Override
    protected void initializeDagger() {
        // Fills the @Inject presenter field from the application's main component;
        // initializePresenter reads that field, so injection has to have happened first.
        App app = (App) getApplicationContext();
        app.getMainComponent().inject(this);
    }

    @Override
    protected void initializePresenter() {
        // Gives the base class the same presenter instance, then attaches this view before
        // getExtra, because getExtra may start a request whose callbacks call getView().
        super.presenter = this.presenter;
        this.presenter.setView(this);
        presenter.getExtra(this);

        CommonUtils.hideKeyboard(DetailOrderActivity.this);

    }

    /**
     * One handler serves three views, told apart by id. The receiver info and the driver phone row
     * dial their stored numbers; cancel also needs a connection and a loaded order id.
     */
    @OnClick({R.id.tvReceiverInfo, R.id.tvCancelRequest, R.id.llPhone})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvReceiverInfo:

                if (!ObjectUtil.isEmptyStr(receiverPhone)) {
                    handleCallUser(receiverPhone);
                }
                break;

            case R.id.tvCancelRequest:
                // With no connection the tap is ignored, with no message.
                if (isInternetConnected()) {
                    if (!ObjectUtil.isEmptyStr(orderId)) {
                        presenter.sendRequestCancel(orderId);
                    }
                }
                break;

            case R.id.llPhone:
                if (!ObjectUtil.isEmptyStr(phoneDriver)) {
                    handleCallUser(phoneDriver);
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

    /**
     * Called by the presenter after a successful fetch, and again after a cancel succeeds. Each
     * section is written only when its view exists; executor fields are also skipped when the
     * executor or the value is missing, so those views keep any earlier text.
     */
    @Override
    public void displayOrderDetail(OrderItem orderItem) {
        orderId = orderItem.getId();
        if (!ObjectUtil.isNull(tvOrderId)) {
            String orderCode = orderItem.getRef();
            tvOrderId.setText(orderCode);
        }

        if (!ObjectUtil.isNull(tvStatus)) {
            String status = orderItem.getStatus();
            // Maps the server status to a label and decides whether cancel is offered. new,
            // assignee, assigned and pending show the waiting label with the cancel button
            // visible; the other known states hide it. An unknown status clears the label and
            // leaves the button's visibility unchanged.
            switch (status) {
                case "new":
                    displayStatus(R.string.waiting_to_action);

                    tvCancelRequest.setVisibility(View.VISIBLE);
                    break;

                case "assignee":
                    displayStatus(R.string.waiting_to_action);

                    tvCancelRequest.setVisibility(View.VISIBLE);
                    break;

                case "assigned":
                    displayStatus(R.string.waiting_to_action);

                    tvCancelRequest.setVisibility(View.VISIBLE);
                    break;

                case "doing":
                    displayStatus(R.string.doing);

                    tvCancelRequest.setVisibility(View.GONE);
                    break;

                case "unachievable":
                    displayStatus(R.string.unachievable);

                    tvCancelRequest.setVisibility(View.GONE);
                    break;

                case "admin_cancel":
                    displayStatus(R.string.admin_cancel);

                    tvCancelRequest.setVisibility(View.GONE);
                    break;

                case "client_cancel":
                    displayStatus(R.string.client_cancel);

                    tvCancelRequest.setVisibility(View.GONE);
                    break;

                case "pending":
                    displayStatus(R.string.waiting_to_action);

                    tvCancelRequest.setVisibility(View.VISIBLE);
                    break;

                case "pay_processing":
                    displayStatus(R.string.waiting_to_confirm_payment);

                    tvCancelRequest.setVisibility(View.GONE);
                    break;

                case "paid":
                    displayStatus(R.string.paymented);

                    tvCancelRequest.setVisibility(View.GONE);
                    break;

                case "done":
                    displayStatus(R.string.complte);

                    tvCancelRequest.setVisibility(View.GONE);
                    break;

                default:
                    displayStatus(0);
                    break;
            }
        }

        if (!ObjectUtil.isNull(tvOrigin)) {
            String origin = orderItem.getOrder_location_start();
            tvOrigin.setText(origin);
        }

        if (!ObjectUtil.isNull(tvDestination)) {
            String destination = orderItem.getOrder_location_end();
            tvDestination.setText(destination);
        }

        // Builds "name - phone". For example, name N and phone 0901 give "N - 0901", a phone alone
        // gives " - 0901", and a name alone gives "N". The phone is also kept for dialing.
        String userInfo = "";
        if (!ObjectUtil.isEmptyStr(orderItem.getName())) {
            String name = orderItem.getName();
            userInfo = userInfo.concat(name);

        }

        if (!ObjectUtil.isEmptyStr(orderItem.getPhone())) {
            String phone = orderItem.getPhone();
            receiverPhone = phone;
            userInfo = userInfo.concat(" - ").concat(phone);
        }

        if (!ObjectUtil.isNull(tvReceiverInfo)) {
            tvReceiverInfo.setText(userInfo);
        }

        if (!ObjectUtil.isNull(tvDriverName)) {
            if (!ObjectUtil.isNull(orderItem.getExecutor()) && !ObjectUtil.isEmptyStr(orderItem.getExecutor().getFullname())) {
                String fullname = orderItem.getExecutor().getFullname();
                tvDriverName.setText(fullname);
            }
        }

        if (!ObjectUtil.isNull(tvDriverName)) {
            if (!ObjectUtil.isNull(orderItem.getExecutor()) && !ObjectUtil.isEmptyStr(orderItem.getExecutor().getPhone())) {
                String phone = orderItem.getExecutor().getPhone();
                phoneDriver = phone;
                tvPhone.setText(phoneDriver);
            }
        }

        if (!ObjectUtil.isNull(tvLicensePlates)) {
            if (!ObjectUtil.isNull(orderItem.getExecutor()) && !ObjectUtil.isEmptyStr(orderItem.getExecutor().getLicense_plate())) {
                String license_plate = orderItem.getExecutor().getLicense_plate();
                tvLicensePlates.setText(license_plate);
            }
        }

        if (!ObjectUtil.isNull(tvDistance)) {
            String distance = orderItem.getDistance();
            // The distance is shown as received, with a km suffix: "3.5" becomes "3.5 km".
            tvDistance.setText(distance + " km");
        }

        if (!ObjectUtil.isNull(tvTotalPrice)) {
            // The total goes through CommonUtils number formatting, then the currency unit string
            // from resources is appended.
            tvTotalPrice.setText(CommonUtils.getFormatNumber(orderItem.getTotalPriceValue()) + " " + getString(R.string.currency_unit));
        }

        // The service id arrives as a string and must parse as an int. Id 1 picks the bike logo
        // and 2 the flower logo; any other id loads no logo.
        int order_item_id = Integer.parseInt(orderItem.getOrder_record().getOrder_item_id());
        String title = orderItem.getOrder_record().getTitle();
        tvServiceName.setText(title);

        switch (order_item_id) {
            case 1:
                Glide.with(this).load(R.drawable.ofo_bike_ic).into(imgServiceLogo);
                break;
            case 2:
                Glide.with(this).load(R.drawable.ofo_flower).into(imgServiceLogo);
                break;
        }

        // An order may have no executor assigned yet
        if (!ObjectUtil.isNull(orderItem.getExecutor())) {
            String avatarUrl = orderItem.getExecutor().getAvatar();

            if (!ObjectUtil.isNull(imgAvatar)) {
                if (!ObjectUtil.isEmptyStr(orderItem.getExecutor().getImgSrc())) {
                    Glide.with(this).load(avatarUrl).into(imgAvatar);
                }
            }
        }
    }

    @Override
    public void handleCallUser(String phoneCall) {
        // ACTION_DIAL opens the dialer prefilled with tel:<number>. It needs no call permission,
        // and the user still has to press call.
        if (!ObjectUtil.isEmptyStr(phoneCall)) {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:".concat(phoneCall)));
            startActivity(intent);
        }
    }

    //============== Local methods ====================
    private void displayStatus(int status) {
        // Zero stands for an unknown status and clears the label; any other value is used as a
        // string resource id.
        if (status == 0) {
            tvStatus.setText("");
        } else {
            tvStatus.setText(getString(status));
        }
    }


}
