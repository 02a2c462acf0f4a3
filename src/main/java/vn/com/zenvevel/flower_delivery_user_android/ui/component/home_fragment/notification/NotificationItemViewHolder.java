package vn.com.zenvevel.flower_delivery_user_android.ui.component.home_fragment.notification;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import vn.com.zenvevel.flower_delivery_user_android.R;
import vn.com.zenvevel.flower_delivery_user_android.data.remote.dto.NotificationItem;
import vn.com.zenvevel.flower_delivery_user_android.utils.ObjectUtil;
import vn.com.zenvevel.flower_delivery_user_android.utils.TimeUtils;

/**
 * One notification row: title, content and time.
 */
public class NotificationItemViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvContent)
    TextView tvContent;
    @BindView(R.id.tvDateTime)
    TextView tvDateTime;

    public NotificationItemViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Every view is set on each bind, so a recycled row keeps nothing of another notification.
     */
    public void bind(NotificationItem notificationItem) {
        tvTitle.setText(notificationItem.getTitle());
        tvContent.setText(notificationItem.getContent());
        // The create time is milliseconds as a digit string.
        String dateTime = notificationItem.getCreate_time_mi();
        tvDateTime.setText(ObjectUtil.isEmptyStr(dateTime) ? "" : TimeUtils.convertLongToTimeString(Long.parseLong(dateTime)));
    }
}
