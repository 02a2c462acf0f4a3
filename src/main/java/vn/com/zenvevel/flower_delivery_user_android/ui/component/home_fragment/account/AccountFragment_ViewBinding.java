package vn.com.zenvevel.flower_delivery_user_android.ui.component.home_fragment.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.com.zenvevel.flower_delivery_user_android.R;

/**
 * Butter Knife binding for AccountFragment. The four rows send their clicks to target.onClick, so
 * they are required.
 */
public class AccountFragment_ViewBinding implements Unbinder {
  private AccountFragment target;

  private View view2131296506;

  private View view2131296486;

  private View view2131296499;

  private View view2131296491;

  @UiThread
  public AccountFragment_ViewBinding(final AccountFragment target, View source) {
    this.target = target;

    View view;
    target.progress_bar = Utils.findOptionalViewAsType(source, R.id.progress_bar, "field 'progress_bar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.llProfile, "method 'onClick'");
    target.llProfile = Utils.castView(view, R.id.llProfile, "field 'llProfile'", LinearLayout.class);
    view2131296506 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llChangePass, "method 'onClick'");
    target.llChangePass = Utils.castView(view, R.id.llChangePass, "field 'llChangePass'", LinearLayout.class);
    view2131296486 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llLogout, "method 'onClick'");
    target.llLogout = Utils.castView(view, R.id.llLogout, "field 'llLogout'", LinearLayout.class);
    view2131296499 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llHistory, "method 'onClick'");
    target.llHistory = Utils.castView(view, R.id.llHistory, "field 'llHistory'", LinearLayout.class);
    view2131296491 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progress_bar = null;
    target.llProfile = null;
    target.llChangePass = null;
    target.llLogout = null;
    target.llHistory = null;

    view2131296506.setOnClickListener(null);
    view2131296506 = null;
    view2131296486.setOnClickListener(null);
    view2131296486 = null;
    view2131296499.setOnClickListener(null);
    view2131296499 = null;
    view2131296491.setOnClickListener(null);
    view2131296491 = null;
  }
}
