/*
 * Connects a MapFragment to its inflated layout. The constructor finds each view by resource id
 * and stores it in the matching fragment field. For ten clickable views it also installs a
 * listener that forwards every click to the fragment's single onClick. unbind reverses this: it
 * nulls the fragment's fields, detaches those listeners and marks the binding as spent, so a
 * second call fails.
 */
package vn.com.zenvevel.flower_delivery_user_android.ui.component.home_fragment.map_fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.com.zenvevel.flower_delivery_user_android.R;

public class MapFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the bindings are already cleared.
   */
  private MapFragment target;

  /**
   * The clickable views are also kept here, so unbind can detach their listeners after it has
   * nulled the fragment's own fields.
   */
  private View tvFormAddressView;

  private View tvToAddressView;

  private View tvContinueView;

  private View llOriginView;

  private View llDestinationView;

  private View rlDriverInfoView;

  private View rlServiceListView;

  private View llChooseServiceView;

  private View llOfoBikeView;

  private View llOfoFlowerView;

  /**
   * Must run on the main thread. Views found with findOptionalViewAsType leave their field null
   * when the id is missing from the layout. Every view with a click handler uses findRequiredView,
   * so the layout must contain it or binding fails with the given description.
   */
  @UiThread
  public MapFragment_ViewBinding(final MapFragment target, View source) {
    this.target = target;

    View view;
    target.progress_bar = Utils.findOptionalViewAsType(source, R.id.progress_bar, "field 'progress_bar'", ProgressBar.class);
    // The description string names what needed the view and appears in the error if the id is not
    // found.
    view = Utils.findRequiredView(source, R.id.tvFormAddress, "method 'onClick'");
    // castView checks that the found view is an EditText before assigning it, so a layout with a
    // different widget type under this id fails here.
    target.tvFormAddress = Utils.castView(view, R.id.tvFormAddress, "field 'tvFormAddress'", EditText.class);
    tvFormAddressView = view;
    // The debouncing listener drops rapid repeat clicks. Every handler passes the clicked view
    // itself to the same onClick, so the fragment must tell the ten views apart by the view it
    // receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvToAddress, "method 'onClick'");
    target.tvToAddress = Utils.castView(view, R.id.tvToAddress, "field 'tvToAddress'", EditText.class);
    tvToAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The name, phone and total price fields are optional and may be null in layouts that lack
    // them.
    target.etFullname = Utils.findOptionalViewAsType(source, R.id.etFullname, "field 'etFullname'", EditText.class);
    target.etPhone = Utils.findOptionalViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    target.tvTotalPrice = Utils.findOptionalViewAsType(source, R.id.tvTotalPrice, "field 'tvTotalPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvContinue, "method 'onClick'");
    target.tvContinue = Utils.castView(view, R.id.tvContinue, "field 'tvContinue'", TextView.class);
    tvContinueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvServiceName = Utils.findOptionalViewAsType(source, R.id.tvServiceName, "field 'tvServiceName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llOrigin, "method 'onClick'");
    target.llOrigin = Utils.castView(view, R.id.llOrigin, "field 'llOrigin'", LinearLayout.class);
    llOriginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llDestination, "method 'onClick'");
    target.llDestination = Utils.castView(view, R.id.llDestination, "field 'llDestination'", LinearLayout.class);
    llDestinationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The driver-info panel is required and clickable, so it must exist in the layout even when no
    // driver is shown.
    view = Utils.findRequiredView(source, R.id.rlDriverInfo, "method 'onClick'");
    target.rlDriverInfo = Utils.castView(view, R.id.rlDriverInfo, "field 'rlDriverInfo'", RelativeLayout.class);
    rlDriverInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Container layouts such as llFromTo and llHomeFooter are optional and get no click listener.
    target.llFromTo = Utils.findOptionalViewAsType(source, R.id.llFromTo, "field 'llFromTo'", LinearLayout.class);
    target.llHomeFooter = Utils.findOptionalViewAsType(source, R.id.llHomeFooter, "field 'llHomeFooter'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rlServiceList, "method 'onClick'");
    target.rlServiceList = Utils.castView(view, R.id.rlServiceList, "field 'rlServiceList'", RelativeLayout.class);
    rlServiceListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llChooseService, "method 'onClick'");
    target.llChooseService = Utils.castView(view, R.id.llChooseService, "field 'llChooseService'", LinearLayout.class);
    llChooseServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llHomeHeader = Utils.findOptionalViewAsType(source, R.id.llHomeHeader, "field 'llHomeHeader'", LinearLayout.class);
    // Both service-choice rows are required and clickable, and they report to the same onClick as
    // the address and continue views.
    view = Utils.findRequiredView(source, R.id.llOfoBike, "method 'onClick'");
    target.llOfoBike = Utils.castView(view, R.id.llOfoBike, "field 'llOfoBike'", LinearLayout.class);
    llOfoBikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llOfoFlower, "method 'onClick'");
    target.llOfoFlower = Utils.castView(view, R.id.llOfoFlower, "field 'llOfoFlower'", LinearLayout.class);
    llOfoFlowerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining info and driver views are optional and are only assigned, never given
    // listeners.
    target.llInfo = Utils.findOptionalViewAsType(source, R.id.llInfo, "field 'llInfo'", LinearLayout.class);
    target.tvDistance = Utils.findOptionalViewAsType(source, R.id.tvDistance, "field 'tvDistance'", TextView.class);
    target.tvDriverName = Utils.findOptionalViewAsType(source, R.id.tvDriverName, "field 'tvDriverName'", TextView.class);
    target.imgAvatarDriver = Utils.findOptionalViewAsType(source, R.id.imgAvatarDriver, "field 'imgAvatarDriver'", ImageView.class);
    target.imgDetail = Utils.findOptionalViewAsType(source, R.id.imgDetail, "field 'imgDetail'", ImageView.class);
  }

  /**
   * Subclasses that override unbind must call this version. The target is copied to a local and
   * cleared first, so the null check makes any later call throw IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    MapFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field stops the fragment from holding views after unbind; code that
    // reads these fields afterwards must expect null.
    target.progress_bar = null;
    target.tvFormAddress = null;
    target.tvToAddress = null;
    target.etFullname = null;
    target.etPhone = null;
    target.tvTotalPrice = null;
    target.tvContinue = null;
    target.tvServiceName = null;
    target.llOrigin = null;
    target.llDestination = null;
    target.rlDriverInfo = null;
    target.llFromTo = null;
    target.llHomeFooter = null;
    target.rlServiceList = null;
    target.llChooseService = null;
    target.llHomeHeader = null;
    target.llOfoBike = null;
    target.llOfoFlower = null;
    target.llInfo = null;
    target.tvDistance = null;
    target.tvDriverName = null;
    target.imgAvatarDriver = null;
    target.imgDetail = null;

    // Listeners are removed through the stored views, because the fragment's fields were nulled
    // above; each stored reference is then dropped as well.
    tvFormAddressView.setOnClickListener(null);
    tvFormAddressView = null;
    tvToAddressView.setOnClickListener(null);
    tvToAddressView = null;
    tvContinueView.setOnClickListener(null);
    tvContinueView = null;
    llOriginView.setOnClickListener(null);
    llOriginView = null;
    llDestinationView.setOnClickListener(null);
    llDestinationView = null;
    rlDriverInfoView.setOnClickListener(null);
    rlDriverInfoView = null;
    rlServiceListView.setOnClickListener(null);
    rlServiceListView = null;
    llChooseServiceView.setOnClickListener(null);
    llChooseServiceView = null;
    llOfoBikeView.setOnClickListener(null);
    llOfoBikeView = null;
    llOfoFlowerView.setOnClickListener(null);
    llOfoFlowerView = null;
  }
}
