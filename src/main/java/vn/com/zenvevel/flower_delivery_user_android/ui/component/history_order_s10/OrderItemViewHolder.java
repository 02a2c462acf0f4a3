/*
 * Fills one row of the order history list from an OrderItem. The constructor binds the view
 * fields, and bind then copies each order field into its text view, turns server status codes into
 * string resources through displayStatus, and makes the card report the row position on click.
 * Every view is checked for null first, because the binding leaves a field null when the row
 * layout has no view with that id. That lets layouts that lack some of the views still use this
 * holder.
 */
package vn.com.zenvevel.flower_delivery_user_android.ui.component.history_order_s10;

import android.app.Activity;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import vn.com.zenvevel.flower_delivery_user_android.R;
import vn.com.zenvevel.flower_delivery_user_android.data.remote.dto.OrderItem;
import vn.com.zenvevel.flower_delivery_user_android.ui.base.listeners.RecyclerItemListener;
import vn.com.zenvevel.flower_delivery_user_android.utils.CommonUtils;
import vn.com.zenvevel.flower_delivery_user_android.utils.ObjectUtil;
import vn.com.zenvevel.flower_delivery_user_android.utils.TimeUtils;

public class OrderItemViewHolder extends RecyclerView.ViewHolder {

    private Activity activity;
    @Nullable
    @BindView(R.id.card_view)
    CardView card_view;
    @Nullable
    @BindView(R.id.tvDateTime)
    TextView tvDateTime;
    @Nullable
    @BindView(R.id.tvOrigin)
    TextView tvOrigin;
    @Nullable
    @BindView(R.id.tvExecutorName)
    TextView tvExecutorName;
    @Nullable
    @BindView(R.id.tvDestination)
    TextView tvDestination;
    @Nullable
    @BindView(R.id.tvStatus)
    TextView tvStatus;
    @Nullable
    @BindView(R.id.tvTotalPrice)
    TextView tvTotalPrice;
    @Nullable
    @BindView(R.id.tvDistance)
    TextView tvDistance;


    private RecyclerItemListener onItemClickListener;

    public OrderItemViewHolder(View itemView, RecyclerItemListener onItemClickListener, Activity activity) {
        super(itemView);
        this.onItemClickListener = onItemClickListener;
        this.activity = activity;
        // Fills the @BindView fields from itemView; this must run before bind, since bind only
        // touches views that were found here.
        ButterKnife.bind(this, itemView);
    }

    /**
     * Each present view is set on both branches, the value or a blank or zero, so a recycled row
     * never keeps text from the order it showed before.
     */
    public void bind(final int position, final OrderItem orderItem, final RecyclerItemListener recyclerItemListener) {
        String formatedDate;
        if (!ObjectUtil.isNull(tvDateTime)) {
            // An empty or null create time clears tvDateTime. The value must be a numeric string,
            // because Long.parseLong throws NumberFormatException on anything else.
            if (!ObjectUtil.isEmptyStr(orderItem.getCreate_time_mi())) {
                formatedDate = TimeUtils.convertLongToTimeString(Long.parseLong(orderItem.getCreate_time_mi()));
                tvDateTime.setText(formatedDate);
            } else {
                tvDateTime.setText("");
            }
        }

        if (!ObjectUtil.isNull(tvStatus)) {
            if (!ObjectUtil.isEmptyStr(orderItem.getStatus())) {
                String status = orderItem.getStatus();
                // Several server states share one label: new, assignee, assigned and pending all
                // show waiting_to_action. An
                // unknown or empty status clears the label through displayStatus(0).
                switch (status) {
                    case "new":
                        displayStatus(R.string.waiting_to_action);
                        break;
                    case "assignee":
                        displayStatus(R.string.waiting_to_action);
                        break;
                    case "assigned":
                        displayStatus(R.string.waiting_to_action);
                        break;
                    case "doing":
                        displayStatus(R.string.doing);
                        break;
                    case "unachievable":
                        displayStatus(R.string.unachievable);
                        break;
                    case "admin_cancel":
                        displayStatus(R.string.admin_cancel);
                        break;
                    case "client_cancel":
                        displayStatus(R.string.client_cancel);
                        break;
                    case "pending":
                        displayStatus(R.string.waiting_to_action);
                        break;

                    case "pay_processing":
                        displayStatus(R.string.waiting_to_confirm_payment);
                        break;

                    case "paid":
                        displayStatus(R.string.paymented);
                        break;
                    case "done":
                        displayStatus(R.string.complte);
                        break;
                    default:
                        // A status with no case here, for example a new server state, clears the
                        // label instead of showing the raw code.
                        displayStatus(0);
                        break;
                }
            } else {
                displayStatus(0);
            }
        }

        if (!ObjectUtil.isNull(tvOrigin)) {
            if (!ObjectUtil.isEmptyStr(orderItem.getOrder_location_start())) {
                tvOrigin.setText(orderItem.getOrder_location_start());
            } else {
                tvOrigin.setText("");
            }
        }

        if (!ObjectUtil.isNull(tvDestination)) {
            if (!ObjectUtil.isEmptyStr(orderItem.getOrder_location_end())) {
                tvDestination.setText(orderItem.getOrder_location_end());
            } else {
                tvDestination.setText("");
            }
        }

        if (!ObjectUtil.isNull(tvExecutorName)) {
            // The executor object itself may be null, for example while no one is assigned, so it
            // is checked before getFullname is read.
            if (!ObjectUtil.isNull(orderItem.getExecutor()) && !ObjectUtil.isEmptyStr(orderItem.getExecutor().getFullname())) {
                tvExecutorName.setText(orderItem.getExecutor().getFullname());
            } else {
                tvExecutorName.setText("");
            }
        }

        if (!ObjectUtil.isNull(tvDistance)) {

            if (!ObjectUtil.isEmptyStr(orderItem.getDistance())) {
                // The distance string is shown as sent with a unit appended: "3.5" becomes "3.5
                // km"; an empty or null distance shows a zero.
                tvDistance.setText(orderItem.getDistance() +" km");
            } else {
                tvDistance.setText(0 +" Km");
            }

        }

        if (!ObjectUtil.isNull(tvTotalPrice)) {

            // The check is made on the raw total_price string, but the text comes from
            // getTotalPriceValue, formatted by CommonUtils.getFormatNumber and followed by the
            // currency_unit resource. An empty price shows the literal "0 đ".
            if (!ObjectUtil.isEmptyStr(orderItem.getTotal_price())) {
                tvTotalPrice.setText(CommonUtils.getFormatNumber(orderItem.getTotalPriceValue())+ activity.getString(R.string.currency_unit));
            } else {
                tvTotalPrice.setText("0 đ");
            }

        }

        if (!ObjectUtil.isNull(card_view)) {
            // The lambda captures the position passed to this bind call and reports it to the
            // listener given to bind, not to the one stored by the constructor.
            card_view.setOnClickListener(v -> {
                recyclerItemListener.onItemSelected(position);
            });
        }

    }

    /**
     * Zero is the "clear the label" value, since no string resource is given that id. When
     * activity is null nothing is written, so the label keeps its old text. Callers run only
     * inside the tvStatus null check, because tvStatus is used here without one.
     */
    private void displayStatus(int stringId) {
        if (activity != null) {
            if (stringId == 0) {
                tvStatus.setText("");
            } else {
                tvStatus.setText(activity.getString(stringId));
            }
        }
    }
}
