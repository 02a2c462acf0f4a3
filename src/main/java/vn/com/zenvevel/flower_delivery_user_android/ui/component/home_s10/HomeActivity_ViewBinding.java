/*
 * Binds HomeActivity's four tab TextViews and routes each tab's clicks to onClick with the clicked
 * view. HomeActivity compares that view against its fields to pick the tab. Each tab view is also
 * kept here, so that unbind can remove its listener after clearing the activity's fields.
 */
package vn.com.zenvevel.flower_delivery_user_android.ui.component.home_s10;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.com.zenvevel.flower_delivery_user_android.R;
import vn.com.zenvevel.flower_delivery_user_android.ui.base.BaseActivity_ViewBinding;

/**
 * Butter Knife binding for HomeActivity: the four tabs, each sending its clicks to onClick.
 */
public class HomeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private HomeActivity target;

  private View tvTabMapView;

  private View tvTabNewsView;

  private View tvTabNotificationView;

  private View tvTabAccountView;

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target) {
    // Searching the decor view covers every view in the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeActivity_ViewBinding(final HomeActivity target, View source) {
    // The base binding runs first, so base class views are bound before the tabs.
    super(target, source);

    this.target = target;

    View view;
    // Required: if the layout lacks tvTabMap, this throws with a description that names both the
    // field and the method.
    view = Utils.findRequiredView(source, R.id.tvTabMap, "field 'tvTabMap' and method 'onClick'");
    // castView fails with an exception if the view found is not a TextView.
    target.tvTabMap = Utils.castView(view, R.id.tvTabMap, "field 'tvTabMap'", TextView.class);
    tvTabMapView = view;
    // Debouncing drops a second tap that arrives before the first has been handled on the main
    // thread, so a quick double tap runs one transaction.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, the same object as target.tvTabMap, so onClick's identity test
        // picks index 0.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTabNews, "field 'tvTabNews' and method 'onClick'");
    target.tvTabNews = Utils.castView(view, R.id.tvTabNews, "field 'tvTabNews'", TextView.class);
    tvTabNewsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTabNotification, "field 'tvTabNotification' and method 'onClick'");
    target.tvTabNotification = Utils.castView(view, R.id.tvTabNotification, "field 'tvTabNotification'", TextView.class);
    tvTabNotificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTabAccount, "field 'tvTabAccount' and method 'onClick'");
    target.tvTabAccount = Utils.castView(view, R.id.tvTabAccount, "field 'tvTabAccount'", TextView.class);
    tvTabAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTabMap = null;
    target.tvTabNews = null;
    target.tvTabNotification = null;
    target.tvTabAccount = null;

    tvTabMapView.setOnClickListener(null);
    tvTabMapView = null;
    tvTabNewsView.setOnClickListener(null);
    tvTabNewsView = null;
    tvTabNotificationView.setOnClickListener(null);
    tvTabNotificationView = null;
    tvTabAccountView.setOnClickListener(null);
    tvTabAccountView = null;

    // Base bindings are cleared last, after this class's own.
    super.unbind();
  }
}
