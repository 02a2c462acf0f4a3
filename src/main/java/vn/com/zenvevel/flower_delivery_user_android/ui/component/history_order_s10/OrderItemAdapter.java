/*
 * Shows orders in a RecyclerView, one order_item row per entry. Each row gets the shared click
 * listener and the activity.
 */
package vn.com.zenvevel.flower_delivery_user_android.ui.component.history_order_s10;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import vn.com.zenvevel.flower_delivery_user_android.R;
import vn.com.zenvevel.flower_delivery_user_android.data.remote.dto.OrderItem;
import vn.com.zenvevel.flower_delivery_user_android.ui.base.listeners.RecyclerItemListener;

/**
 * Holds the screen's order list by reference; changes show after notifyDataSetChanged.
 */
public class OrderItemAdapter extends RecyclerView.Adapter<OrderItemViewHolder> {

    private final RecyclerItemListener onItemClickListener;
    private final List<OrderItem> orderItemList;
    private final Activity activity;

    public OrderItemAdapter(RecyclerItemListener onItemClickListener, List<OrderItem> orderItemList, Activity activity) {
        this.onItemClickListener = onItemClickListener;
        this.orderItemList = orderItemList;
        this.activity = activity;
    }

    @Override
    public OrderItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates against the parent without attaching. The RecyclerView attaches the row itself,
        // and the row's layout params still come from the parent.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.order_item, parent, false);
        return new OrderItemViewHolder(view, onItemClickListener, activity);
    }

    @Override
    public void onBindViewHolder(OrderItemViewHolder holder, int position) {
        // Binds the position and its item together. The listener is passed again on every bind as
        // well as when the row is created.
        holder.bind(position, orderItemList.get(position), onItemClickListener);
    }

    @Override
    public int getItemCount() {
        // The count follows the list size, so an empty list shows no rows.
        return orderItemList.size();
    }
}
