/*
 * Binds LoginActivity's views. The text fields, error text and logo use optional lookups. The
 * login, register, forgot-password and two social-login views are required, and all of them send
 * clicks to the one onClick with the clicked view. Each clickable view is also held here so that
 * unbind can remove its listener. The base binding runs first in the constructor and last in
 * unbind.
 */
package vn.com.zenvevel.flower_delivery_user_android.ui.component.login_s10;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.com.zenvevel.flower_delivery_user_android.R;
import vn.com.zenvevel.flower_delivery_user_android.ui.base.BaseActivity_ViewBinding;
import vn.com.zenvevel.flower_delivery_user_android.utils.RobotoRegularTextView;

/**
 * Butter Knife binding for LoginActivity. The five views with a click handler are required; the
 * others stay null when the layout lacks them.
 */
public class LoginActivity_ViewBinding extends BaseActivity_ViewBinding {
  private LoginActivity target;

  /**
   * Kept only to detach listeners in unbind; the activity's own fields are nulled separately.
   */
  private View tvLoginView;
  private View tvRegisterView;
  private View tvForgotPasswordView;
  private View llLoginFbView;
  private View llLoginGGView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // The decor view is the whole window, so ids anywhere in the activity's layout are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Optional lookup: the field is null when the layout has no etUsername, so any code reading it
    // must allow null.
    target.etUsername = Utils.findOptionalViewAsType(source, R.id.etUsername, "field 'etUsername'", EditText.class);
    target.etPassword = Utils.findOptionalViewAsType(source, R.id.etPassword, "field 'etPassword'", EditText.class);
    // A missing tvLogin throws here, and the description names only the method, because the click
    // handler is what requires the view.
    view = Utils.findRequiredView(source, R.id.tvLogin, "method 'onClick'");
    // castView fails with an exception if the found view is not a TextView.
    target.tvLogin = Utils.castView(view, R.id.tvLogin, "field 'tvLogin'", TextView.class);
    tvLoginView = view;
    // Debouncing drops a repeated tap that arrives before the previous click has been handled on
    // the main thread, so a double tap on login sends one click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // One handler serves all five views, so it receives p0, the clicked view, to tell them
        // apart.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRegister, "method 'onClick'");
    target.tvRegister = Utils.castView(view, R.id.tvRegister, "field 'tvRegister'", TextView.class);
    tvRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvForgotPassword, "method 'onClick'");
    target.tvForgotPassword = Utils.castView(view, R.id.tvForgotPassword, "field 'tvForgotPassword'", TextView.class);
    tvForgotPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llLoginFb, "method 'onClick'");
    target.llLoginFb = Utils.castView(view, R.id.llLoginFb, "field 'llLoginFb'", LinearLayout.class);
    llLoginFbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llLoginGG, "method 'onClick'");
    target.llLoginGG = Utils.castView(view, R.id.llLoginGG, "field 'llLoginGG'", LinearLayout.class);
    llLoginGGView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Looked up as RobotoRegularTextView: a missing id gives null, but an id holding another view
    // type throws.
    target.tvErrorMessage = Utils.findOptionalViewAsType(source, R.id.tvErrorMessage, "field 'tvErrorMessage'", RobotoRegularTextView.class);
    target.imgLogo = Utils.findOptionalViewAsType(source, R.id.imgLogo, "field 'imgLogo'", ImageView.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // target is cleared first, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etUsername = null;
    target.etPassword = null;
    target.tvLogin = null;
    target.tvRegister = null;
    target.tvForgotPassword = null;
    target.llLoginFb = null;
    target.llLoginGG = null;
    target.tvErrorMessage = null;
    target.imgLogo = null;

    // The required views are never null here, so their listeners are removed without checks.
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    tvRegisterView.setOnClickListener(null);
    tvRegisterView = null;
    tvForgotPasswordView.setOnClickListener(null);
    tvForgotPasswordView = null;
    llLoginFbView.setOnClickListener(null);
    llLoginFbView = null;
    llLoginGGView.setOnClickListener(null);
    llLoginGGView = null;

    super.unbind();
  }
}
