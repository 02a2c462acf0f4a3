/*
 * Binds and releases the view fields of an OrderItemViewHolder. The constructor looks up each id
 * in the source view with findOptionalViewAsType, so an id that is absent yields null instead of
 * an error; this is why the holder marks its fields @Nullable and checks them. unbind sets every
 * field back to null and drops the target.
 */
package vn.com.zenvevel.flower_delivery_user_android.ui.component.history_order_s10;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.com.zenvevel.flower_delivery_user_android.R;

public class OrderItemViewHolder_ViewBinding implements Unbinder {
  private OrderItemViewHolder target;

  @UiThread
  public OrderItemViewHolder_ViewBinding(OrderItemViewHolder target, View source) {
    this.target = target;

    target.card_view = Utils.findOptionalViewAsType(source, R.id.card_view, "field 'card_view'", CardView.class);
    target.tvDateTime = Utils.findOptionalViewAsType(source, R.id.tvDateTime, "field 'tvDateTime'", TextView.class);
    target.tvStatus = Utils.findOptionalViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.tvOrigin = Utils.findOptionalViewAsType(source, R.id.tvOrigin, "field 'tvOrigin'", TextView.class);
    target.tvDestination = Utils.findOptionalViewAsType(source, R.id.tvDestination, "field 'tvDestination'", TextView.class);
    target.tvExecutorName = Utils.findOptionalViewAsType(source, R.id.tvExecutorName, "field 'tvExecutorName'", TextView.class);
    target.tvDistance = Utils.findOptionalViewAsType(source, R.id.tvDistance, "field 'tvDistance'", TextView.class);
    target.tvTotalPrice = Utils.findOptionalViewAsType(source, R.id.tvTotalPrice, "field 'tvTotalPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderItemViewHolder target = this.target;
    // The cleared target marks this binding as used up, so a second unbind call throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.card_view = null;
    target.tvDateTime = null;
    target.tvStatus = null;
    target.tvOrigin = null;
    target.tvDestination = null;
    target.tvExecutorName = null;
    target.tvDistance = null;
    target.tvTotalPrice = null;
  }
}
