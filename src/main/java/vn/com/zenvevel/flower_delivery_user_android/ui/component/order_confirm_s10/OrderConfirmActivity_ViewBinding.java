/*
 * Ties OrderConfirmActivity's view fields to views found under a root view and routes taps on the
 * confirm row to the activity's onClick. unbind reverses all of it. The single-argument
 * constructor uses the window's decor view as that root. Optional lookups leave a field null when
 * its id is missing. The confirm row is required, so its lookup fails when the id is absent.
 */
package vn.com.zenvevel.flower_delivery_user_android.ui.component.order_confirm_s10;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.com.zenvevel.flower_delivery_user_android.R;
import vn.com.zenvevel.flower_delivery_user_android.ui.base.BaseActivity_ViewBinding;

public class OrderConfirmActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Null after unbind, which marks the bindings as already cleared.
   */
  private OrderConfirmActivity target;

  /**
   * Kept only so unbind can detach the click listener from the same view.
   */
  private View llConfirmView;

  @UiThread
  public OrderConfirmActivity_ViewBinding(OrderConfirmActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderConfirmActivity_ViewBinding(final OrderConfirmActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tvOrigin = Utils.findOptionalViewAsType(source, R.id.tvOrigin, "field 'tvOrigin'", TextView.class);
    target.tvDestination = Utils.findOptionalViewAsType(source, R.id.tvDestination, "field 'tvDestination'", TextView.class);
    target.tvReceiverInfo = Utils.findOptionalViewAsType(source, R.id.tvReceiverInfo, "field 'tvReceiverInfo'", TextView.class);
    target.tvTotalPrice = Utils.findOptionalViewAsType(source, R.id.tvTotalPrice, "field 'tvTotalPrice'", TextView.class);
    target.tvDistance = Utils.findOptionalViewAsType(source, R.id.tvDistance, "field 'tvDistance'", TextView.class);
    target.tvServerName = Utils.findOptionalViewAsType(source, R.id.tvServerName, "field 'tvServerName'", TextView.class);
    target.imgServiceLogo = Utils.findOptionalViewAsType(source, R.id.imgServiceLogo, "field 'imgServiceLogo'", ImageView.class);
    // A required lookup, unlike the text and image views: a layout without llConfirm fails here
    // instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.llConfirm, "method 'onClick'");
    target.llConfirm = Utils.castView(view, R.id.llConfirm, "field 'llConfirm'", LinearLayout.class);
    llConfirmView = view;
    // The debouncing listener ignores a click that arrives while a previous click is still being
    // handled, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderConfirmActivity target = this.target;
    // A second call to unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrigin = null;
    target.tvDestination = null;
    target.tvReceiverInfo = null;
    target.tvTotalPrice = null;
    target.tvDistance = null;
    target.tvServerName = null;
    target.imgServiceLogo = null;
    target.llConfirm = null;

    // Removing the listener stops the view from calling back into an activity whose bindings are
    // gone.
    llConfirmView.setOnClickListener(null);
    llConfirmView = null;

    // The base class clears its own bindings after this class has cleared its fields.
    super.unbind();
  }
}
