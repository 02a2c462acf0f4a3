/*
 * Binds ForgotPasswordActivity's views and clicks. The constructor looks up each required view
 * under the source root, stores it in the activity's fields, and sends both buttons to the
 * activity's one onClick, which then switches on the view id. unbind undoes every step and works
 * once per binding.
 */
package vn.com.zenvevel.flower_delivery_user_android.ui.component.forgot_password_s10;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.com.zenvevel.flower_delivery_user_android.R;
import vn.com.zenvevel.flower_delivery_user_android.ui.base.BaseActivity_ViewBinding;
import vn.com.zenvevel.flower_delivery_user_android.utils.RobotoEditText;
import vn.com.zenvevel.flower_delivery_user_android.utils.RobotoRegularTextView;

/**
 * Butter Knife binding for ForgotPasswordActivity: the email field, the error line, and the back
 * and send buttons.
 */
public class ForgotPasswordActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ForgotPasswordActivity target;

  private View imgBackHomeView;

  private View tvSendEmailView;

  @UiThread
  public ForgotPasswordActivity_ViewBinding(ForgotPasswordActivity target) {
    // When only the activity is given, its window's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgotPasswordActivity_ViewBinding(final ForgotPasswordActivity target, View source) {
    // The base binding runs first, so base-class views are bound before this screen's own.
    super(target, source);

    this.target = target;

    View view;
    // Throws if the id is absent or the view has another type, and the message names the field
    // given here.
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.etEmail, "field 'etEmail'", RobotoEditText.class);
    target.tvErrorMessage = Utils.findRequiredViewAsType(source, R.id.tvErrorMessage, "field 'tvErrorMessage'", RobotoRegularTextView.class);
    view = Utils.findRequiredView(source, R.id.imgBackHome, "method 'onClick'");
    imgBackHomeView = view;
    // Debouncing ignores further clicks until the main thread has moved past the first one, so a
    // double tap does not send the email request twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSendEmail, "method 'onClick'");
    tvSendEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ForgotPasswordActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etEmail = null;
    target.tvErrorMessage = null;

    // Listeners are removed and references dropped, so the binding no longer holds the activity's
    // views.
    imgBackHomeView.setOnClickListener(null);
    imgBackHomeView = null;
    tvSendEmailView.setOnClickListener(null);
    tvSendEmailView = null;

    super.unbind();
  }
}
