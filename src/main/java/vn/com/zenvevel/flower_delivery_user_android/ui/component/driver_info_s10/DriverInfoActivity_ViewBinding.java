/*
 * Binds DriverInfoActivity's annotated fields and its click handler to views in its layout, and
 * undoes the binding in unbind. The constructor looks up each id under the source view and stores
 * the result in the matching target field. It also attaches debouncing listeners to llBack and
 * tvCancelRequest that forward to target.onClick. Those two views are kept here so unbind can
 * detach their listeners.
 */
package vn.com.zenvevel.flower_delivery_user_android.ui.component.driver_info_s10;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.com.zenvevel.flower_delivery_user_android.R;
import vn.com.zenvevel.flower_delivery_user_android.ui.base.BaseActivity_ViewBinding;

public class DriverInfoActivity_ViewBinding extends BaseActivity_ViewBinding {
  private DriverInfoActivity target;

  private View llBackView;

  private View tvCancelRequestView;

  @UiThread
  public DriverInfoActivity_ViewBinding(DriverInfoActivity target) {
    // Uses the window's decor view as the root, so the whole activity hierarchy is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DriverInfoActivity_ViewBinding(DriverInfoActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Optional lookups return null for a missing id. The required lookups for llBack and
    // tvCancelRequest throw instead, with a message naming the onClick method.
    target.tvDriverName = Utils.findOptionalViewAsType(source, R.id.tvDriverName, "field 'tvDriverName'", TextView.class);
    target.tvPhone = Utils.findOptionalViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    target.tvLicensePlates = Utils.findOptionalViewAsType(source, R.id.tvLicensePlates, "field 'tvLicensePlates'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llBack, "method 'onClick'");
    target.llBack = Utils.castView(view, R.id.llBack, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    // ButterKnife's debouncing listener ignores further clicks until the main thread has handled
    // the pending one. This keeps a fast double tap from calling onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCancelRequest, "method 'onClick'");
    target.tvCancelRequest = Utils.castView(view, R.id.tvCancelRequest, "field 'tvCancelRequest'", TextView.class);
    tvCancelRequestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgAvatar = Utils.findOptionalViewAsType(source, R.id.imgAvatar, "field 'imgAvatar'", ImageView.class);
  }

  @Override
  public void unbind() {
    DriverInfoActivity target = this.target;
    // Clearing target first makes a second unbind call fail here rather than touch views that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDriverName = null;
    target.tvPhone = null;
    target.tvLicensePlates = null;
    target.llBack = null;
    target.tvCancelRequest = null;
    target.imgAvatar = null;

    // Detaching the listeners drops their references to the activity, so the views no longer keep
    // it reachable.
    llBackView.setOnClickListener(null);
    llBackView = null;
    tvCancelRequestView.setOnClickListener(null);
    tvCancelRequestView = null;

    super.unbind();
  }
}
