/*
 * Feeds a RecyclerView from a list of NotificationItem: each row view is inflated from
 * notification_item and wrapped in a NotificationItemViewHolder, and each bind hands that holder
 * the item at its position.
 */
package vn.com.zenvevel.flower_delivery_user_android.ui.component.home_fragment.notification;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import vn.com.zenvevel.flower_delivery_user_android.R;
import vn.com.zenvevel.flower_delivery_user_android.data.remote.dto.NotificationItem;

/**
 * Holds the notification list by reference; changes show after notifyDataSetChanged.
 */
public class NotificationItemAdapter extends RecyclerView.Adapter<NotificationItemViewHolder> {

    private final List<NotificationItem> notificationItemList;

    public NotificationItemAdapter(List<NotificationItem> notificationItemList) {
        this.notificationItemList = notificationItemList;
    }

    @Override
    public NotificationItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself; passing parent
        // still gives the row its layout parameters.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.notification_item, parent, false);
        return new NotificationItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(NotificationItemViewHolder holder, int position) {
        holder.bind(notificationItemList.get(position));
    }

    @Override
    public int getItemCount() {
        // Read from the shared list on each call, so it tracks the list's current size.
        return notificationItemList.size();
    }
}
