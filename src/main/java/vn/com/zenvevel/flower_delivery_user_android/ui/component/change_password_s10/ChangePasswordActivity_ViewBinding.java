/*
 * Binds ChangePasswordActivity's views and clicks. The constructor looks up each required view
 * under the source root, stores it in the activity's fields, and attaches listeners that send both
 * buttons to the activity's one onClick, which then switches on the view id. unbind reverses every
 * step and works once per binding.
 */
package vn.com.zenvevel.flower_delivery_user_android.ui.component.change_password_s10;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.com.zenvevel.flower_delivery_user_android.R;
import vn.com.zenvevel.flower_delivery_user_android.ui.base.BaseActivity_ViewBinding;
import vn.com.zenvevel.flower_delivery_user_android.utils.RobotoEditText;
import vn.com.zenvevel.flower_delivery_user_android.utils.RobotoRegularTextView;

/**
 * Butter Knife binding for ChangePasswordActivity: the two password fields, the error line, and
 * the back and change buttons.
 */
public class ChangePasswordActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ChangePasswordActivity target;

  private View imgBackHomeView;

  private View tvChangePasswordView;

  @UiThread
  public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target) {
    // When only the activity is given, its window's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePasswordActivity_ViewBinding(final ChangePasswordActivity target, View source) {
    // The base binding runs first, so base-class views are bound before this screen's own.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, and its
    // message names the field given here.
    target.etCurrentPassword = Utils.findRequiredViewAsType(source, R.id.etCurrentPassword, "field 'etCurrentPassword'", RobotoEditText.class);
    target.etNewPassword = Utils.findRequiredViewAsType(source, R.id.etNewPassword, "field 'etNewPassword'", RobotoEditText.class);
    target.tvErrorMessage = Utils.findRequiredViewAsType(source, R.id.tvErrorMessage, "field 'tvErrorMessage'", RobotoRegularTextView.class);
    view = Utils.findRequiredView(source, R.id.imgBackHome, "method 'onClick'");
    imgBackHomeView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has moved past the
    // first one, so a quick double tap does not send the change request twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvChangePassword, "method 'onClick'");
    tvChangePasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChangePasswordActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etCurrentPassword = null;
    target.etNewPassword = null;
    target.tvErrorMessage = null;

    // Listeners are removed and the view references dropped, so the binding no longer holds on to
    // the activity's views.
    imgBackHomeView.setOnClickListener(null);
    imgBackHomeView = null;
    tvChangePasswordView.setOnClickListener(null);
    tvChangePasswordView = null;

    super.unbind();
  }
}
