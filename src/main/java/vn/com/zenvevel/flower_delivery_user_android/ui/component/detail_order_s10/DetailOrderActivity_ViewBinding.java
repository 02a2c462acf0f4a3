/*
 * Connects DetailOrderActivity's annotated fields and click handler to the views of its layout.
 * Optional views are looked up and may stay null. The three clickable views are required, and each
 * gets a debouncing listener that forwards to the activity's onClick. unbind reverses this: it
 * nulls every field, detaches the listeners, then lets the base binding clean up, and a second
 * call throws.
 */
package vn.com.zenvevel.flower_delivery_user_android.ui.component.detail_order_s10;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.com.zenvevel.flower_delivery_user_android.R;
import vn.com.zenvevel.flower_delivery_user_android.ui.base.BaseActivity_ViewBinding;

public class DetailOrderActivity_ViewBinding extends BaseActivity_ViewBinding {
  private DetailOrderActivity target;

  private View tvCancelRequestView;

  private View tvReceiverInfoView;

  private View llPhoneView;

  @UiThread
  public DetailOrderActivity_ViewBinding(DetailOrderActivity target) {
    // Binds against the activity's decor view, so the search covers every view in the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DetailOrderActivity_ViewBinding(final DetailOrderActivity target, View source) {
    // The base binding handles the parent class's fields before this class binds its own.
    super(target, source);

    this.target = target;

    View view;
    target.tvOrderId = Utils.findOptionalViewAsType(source, R.id.tvOrderId, "field 'tvOrderId'", TextView.class);
    target.tvStatus = Utils.findOptionalViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.tvOrigin = Utils.findOptionalViewAsType(source, R.id.tvOrigin, "field 'tvOrigin'", TextView.class);
    target.tvDestination = Utils.findOptionalViewAsType(source, R.id.tvDestination, "field 'tvDestination'", TextView.class);
    // tvReceiverInfo is required because it has a click handler, so a layout without it fails here
    // with an exception instead of at click time.
    view = Utils.findRequiredView(source, R.id.tvReceiverInfo, "method 'onClick'");
    target.tvReceiverInfo = Utils.castView(view, R.id.tvReceiverInfo, "field 'tvReceiverInfo'", TextView.class);
    tvReceiverInfoView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap does not reach
    // onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTotalPrice = Utils.findOptionalViewAsType(source, R.id.tvTotalPrice, "field 'tvTotalPrice'", TextView.class);
    target.tvDistance = Utils.findOptionalViewAsType(source, R.id.tvDistance, "field 'tvDistance'", TextView.class);
    target.tvServiceName = Utils.findOptionalViewAsType(source, R.id.tvServiceName, "field 'tvServiceName'", TextView.class);
    target.tvDriverName = Utils.findOptionalViewAsType(source, R.id.tvDriverName, "field 'tvDriverName'", TextView.class);
    target.tvPhone = Utils.findOptionalViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    target.tvLicensePlates = Utils.findOptionalViewAsType(source, R.id.tvLicensePlates, "field 'tvLicensePlates'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvCancelRequest, "method 'onClick'");
    target.tvCancelRequest = Utils.castView(view, R.id.tvCancelRequest, "field 'tvCancelRequest'", TextView.class);
    tvCancelRequestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgServiceLogo = Utils.findOptionalViewAsType(source, R.id.imgServiceLogo, "field 'imgServiceLogo'", ImageView.class);
    target.imgAvatar = Utils.findOptionalViewAsType(source, R.id.imgAvatar, "field 'imgAvatar'", ImageView.class);
    // llPhone is bound only for its click; it has no field on the activity, and the view is kept
    // here only so unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.llPhone, "method 'onClick'");
    llPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DetailOrderActivity target = this.target;
    // Rejects a second unbind; target is cleared right after, so a later call hits this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderId = null;
    target.tvStatus = null;
    target.tvOrigin = null;
    target.tvDestination = null;
    target.tvReceiverInfo = null;
    target.tvTotalPrice = null;
    target.tvDistance = null;
    target.tvServiceName = null;
    target.tvDriverName = null;
    target.tvPhone = null;
    target.tvLicensePlates = null;
    target.tvCancelRequest = null;
    target.imgServiceLogo = null;
    target.imgAvatar = null;

    // The listeners capture the activity, so they are removed to stop the views from holding on to
    // it.
    tvReceiverInfoView.setOnClickListener(null);
    tvReceiverInfoView = null;
    tvCancelRequestView.setOnClickListener(null);
    tvCancelRequestView = null;
    llPhoneView.setOnClickListener(null);
    llPhoneView = null;

    super.unbind();
  }
}
