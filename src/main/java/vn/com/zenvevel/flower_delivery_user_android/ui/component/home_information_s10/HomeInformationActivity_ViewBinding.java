/*
 * Binds HomeInformationActivity's three user TextViews and makes tvGoHome call onClick. The base
 * class binding runs first in the constructor and last in unbind. tvGoHome is kept only in this
 * binding, so that unbind can remove its listener.
 */
package vn.com.zenvevel.flower_delivery_user_android.ui.component.home_information_s10;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.com.zenvevel.flower_delivery_user_android.R;
import vn.com.zenvevel.flower_delivery_user_android.ui.base.BaseActivity_ViewBinding;

/**
 * Butter Knife binding for HomeInformationActivity: the three user fields and the home button.
 */
public class HomeInformationActivity_ViewBinding extends BaseActivity_ViewBinding {
  private HomeInformationActivity target;

  private View tvGoHomeView;

  @UiThread
  public HomeInformationActivity_ViewBinding(HomeInformationActivity target) {
    // The decor view holds the window's whole view tree, so ids are found anywhere in the activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeInformationActivity_ViewBinding(final HomeInformationActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tvFullname = Utils.findRequiredViewAsType(source, R.id.tvFullname, "field 'tvFullname'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tvEmail, "field 'tvEmail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvGoHome, "method 'onClick'");
    tvGoHomeView = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled
    // on the main thread, so a quick double tap opens the home screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    HomeInformationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFullname = null;
    target.tvPhone = null;
    target.tvEmail = null;

    // Removing the listener drops the view's reference back to the activity.
    tvGoHomeView.setOnClickListener(null);
    tvGoHomeView = null;

    super.unbind();
  }
}
