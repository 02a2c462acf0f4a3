/*
 * Connects an OrderHistoryActivity to its layout. The constructor fills the list field and wires
 * the back button, and unbind undoes both before the base binding clears its own part. Both views
 * are looked up as required, so a layout missing either id fails while the binding is built.
 */
package vn.com.zenvevel.flower_delivery_user_android.ui.component.history_order_s10;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.com.zenvevel.flower_delivery_user_android.R;
import vn.com.zenvevel.flower_delivery_user_android.ui.base.BaseActivity_ViewBinding;

/**
 * Butter Knife binding for OrderHistoryActivity: the order list and the back button.
 */
public class OrderHistoryActivity_ViewBinding extends BaseActivity_ViewBinding {
  private OrderHistoryActivity target;

  private View imgBackHomeView;

  @UiThread
  public OrderHistoryActivity_ViewBinding(OrderHistoryActivity target) {
    // The window's decor view is the root that every view lookup searches.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderHistoryActivity_ViewBinding(final OrderHistoryActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.rvOrderHistory = Utils.findRequiredViewAsType(source, R.id.rvOrderHistory, "field 'rvOrderHistory'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.imgBackHome, "method 'onClick'");
    imgBackHomeView = view;
    // Butter Knife's debouncing listener drops a repeat click that arrives before the previous one
    // is handled, so onClick is not run twice for one tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    OrderHistoryActivity target = this.target;
    // A second unbind throws, because the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvOrderHistory = null;

    imgBackHomeView.setOnClickListener(null);
    imgBackHomeView = null;

    // Called last, so this class's fields and listener are gone before the base binding clears its
    // own.
    super.unbind();
  }
}
