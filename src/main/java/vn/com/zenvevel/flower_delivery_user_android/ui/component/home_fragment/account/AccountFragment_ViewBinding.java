/*
 * Connects an AccountFragment to its view tree. The constructor fills five fields and gives each
 * row its own click listener, keeping a separate reference to each clicked view. unbind clears the
 * fields and removes the listeners, and may run only once. The progress bar is optional and stays
 * null when the layout lacks it.
 */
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

  private View llProfileView;

  private View llChangePassView;

  private View llLogoutView;

  private View llHistoryView;

  @UiThread
  public AccountFragment_ViewBinding(final AccountFragment target, View source) {
    this.target = target;

    View view;
    // This is an optional lookup, so it returns null instead of throwing when progress_bar is
    // absent.
    target.progress_bar = Utils.findOptionalViewAsType(source, R.id.progress_bar, "field 'progress_bar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.llProfile, "method 'onClick'");
    // castView throws if the found view is not a LinearLayout, and names the field in its message.
    target.llProfile = Utils.castView(view, R.id.llProfile, "field 'llProfile'", LinearLayout.class);
    // Kept apart from target.llProfile so unbind can still reach the view after that field is
    // nulled.
    llProfileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four rows call the same onClick with the clicked view, so the fragment tells the
        // rows apart by that view.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llChangePass, "method 'onClick'");
    target.llChangePass = Utils.castView(view, R.id.llChangePass, "field 'llChangePass'", LinearLayout.class);
    llChangePassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llLogout, "method 'onClick'");
    target.llLogout = Utils.castView(view, R.id.llLogout, "field 'llLogout'", LinearLayout.class);
    llLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llHistory, "method 'onClick'");
    target.llHistory = Utils.castView(view, R.id.llHistory, "field 'llHistory'", LinearLayout.class);
    llHistoryView = view;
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
    // A second unbind throws, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progress_bar = null;
    target.llProfile = null;
    target.llChangePass = null;
    target.llLogout = null;
    target.llHistory = null;

    // Removing the listeners stops the views from holding the fragment through the captured
    // target.
    llProfileView.setOnClickListener(null);
    llProfileView = null;
    llChangePassView.setOnClickListener(null);
    llChangePassView = null;
    llLogoutView.setOnClickListener(null);
    llLogoutView = null;
    llHistoryView.setOnClickListener(null);
    llHistoryView = null;
  }
}
