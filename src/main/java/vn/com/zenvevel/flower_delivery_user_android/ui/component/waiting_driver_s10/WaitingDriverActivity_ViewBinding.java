/*
 * ButterKnife view binding for WaitingDriverActivity. The constructor finds four views in source,
 * assigns them to the activity's fields, and wires the cancel link's clicks to onClick. unbind
 * reverses all of it and then clears the base bindings.
 */
package vn.com.zenvevel.flower_delivery_user_android.ui.component.waiting_driver_s10;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.com.zenvevel.flower_delivery_user_android.R;
import vn.com.zenvevel.flower_delivery_user_android.ui.base.BaseActivity_ViewBinding;

public class WaitingDriverActivity_ViewBinding extends BaseActivity_ViewBinding {
  private WaitingDriverActivity target;

  private View tvCancelRequestView;

  @UiThread
  public WaitingDriverActivity_ViewBinding(WaitingDriverActivity target) {
    // Uses the window's decor view as the root, so lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WaitingDriverActivity_ViewBinding(final WaitingDriverActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Optional lookups leave the field null when the layout has no such id. The cancel link is
    // looked up as required because it carries a click handler, and a missing view throws.
    target.imgLoading = Utils.findOptionalViewAsType(source, R.id.imgLoading, "field 'imgLoading'", ImageView.class);
    target.imgLogo = Utils.findOptionalViewAsType(source, R.id.imgLogo, "field 'imgLogo'", ImageView.class);
    target.tvTimeOut = Utils.findOptionalViewAsType(source, R.id.tvTimeOut, "field 'tvTimeOut'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvCancelRequest, "method 'onClick'");
    target.tvCancelRequest = Utils.castView(view, R.id.tvCancelRequest, "field 'tvCancelRequest'", TextView.class);
    tvCancelRequestView = view;
    // The debouncing listener ignores rapid repeated taps before forwarding the click to the
    // activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WaitingDriverActivity target = this.target;
    // Calling unbind a second time throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgLoading = null;
    target.imgLogo = null;
    target.tvTimeOut = null;
    target.tvCancelRequest = null;

    tvCancelRequestView.setOnClickListener(null);
    tvCancelRequestView = null;

    super.unbind();
  }
}
