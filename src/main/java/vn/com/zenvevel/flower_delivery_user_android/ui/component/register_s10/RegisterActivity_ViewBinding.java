/*
 * Connects RegisterActivity's annotated fields and its click handler to views found under a root
 * view, and disconnects them again. The constructor looks up nine fields with
 * findOptionalViewAsType, which leaves a field null when its id is absent. The three clickable ids
 * go through findRequiredView and fail at bind time if missing. unbind clears those fields and
 * listeners and can succeed only once per binding.
 */
package vn.com.zenvevel.flower_delivery_user_android.ui.component.register_s10;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.com.zenvevel.flower_delivery_user_android.R;
import vn.com.zenvevel.flower_delivery_user_android.ui.base.BaseActivity_ViewBinding;
import vn.com.zenvevel.flower_delivery_user_android.utils.RobotoEditText;
import vn.com.zenvevel.flower_delivery_user_android.utils.RobotoRegularTextView;

public class RegisterActivity_ViewBinding extends BaseActivity_ViewBinding {
  private RegisterActivity target;

  private View tvRegisterAccountView;
  private View imgRefreshCaptchaView;
  private View imgBackHomeView;

  /**
   * Binds against the window's decor view, so the Activity's layout must already be set.
   */
  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The quoted description names the field in the error raised if the view found has the wrong
    // type.
    target.etUsername = Utils.findOptionalViewAsType(source, R.id.etUserName, "field 'etUsername'", RobotoEditText.class);
    target.etFullname = Utils.findOptionalViewAsType(source, R.id.etFullname, "field 'etFullname'", RobotoEditText.class);
    target.etPhone = Utils.findOptionalViewAsType(source, R.id.etPhone, "field 'etPhone'", RobotoEditText.class);
    target.etEmail = Utils.findOptionalViewAsType(source, R.id.etEmail, "field 'etEmail'", RobotoEditText.class);
    target.etAddress = Utils.findOptionalViewAsType(source, R.id.etAddress, "field 'etAddress'", RobotoEditText.class);
    target.etPassword = Utils.findOptionalViewAsType(source, R.id.etPassword, "field 'etPassword'", RobotoEditText.class);
    target.etCaptcha = Utils.findOptionalViewAsType(source, R.id.etCaptcha, "field 'etCaptcha'", RobotoEditText.class);
    target.tvErrorMessage = Utils.findOptionalViewAsType(source, R.id.tvErrorMessage, "field 'tvErrorMessage'", RobotoRegularTextView.class);
    target.imgCaptcha = Utils.findOptionalViewAsType(source, R.id.imgCaptcha, "field 'imgCaptcha'", ImageView.class);
    // tvRegisterAccount is both a field and a click target; because it is looked up as required,
    // binding never leaves that @Nullable field null.
    view = Utils.findRequiredView(source, R.id.tvRegisterAccount, "method 'onClick'");
    target.tvRegisterAccount = Utils.castView(view, R.id.tvRegisterAccount, "field 'tvRegisterAccount'", RobotoRegularTextView.class);
    tvRegisterAccountView = view;
    // DebouncingOnClickListener drops a click that follows right after another, so a quick double
    // tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The refresh and back views have no field; their references are kept only so unbind can
    // remove their listeners.
    view = Utils.findRequiredView(source, R.id.imgRefreshCaptcha, "method 'onClick'");
    imgRefreshCaptchaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgBackHome, "method 'onClick'");
    imgBackHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etUsername = null;
    target.etFullname = null;
    target.etPhone = null;
    target.etEmail = null;
    target.etAddress = null;
    target.etPassword = null;
    target.etCaptcha = null;
    target.tvErrorMessage = null;
    target.imgCaptcha = null;
    target.tvRegisterAccount = null;

    // Removing the listeners drops the anonymous listeners' captured reference to the Activity.
    tvRegisterAccountView.setOnClickListener(null);
    tvRegisterAccountView = null;
    imgRefreshCaptchaView.setOnClickListener(null);
    imgRefreshCaptchaView = null;
    imgBackHomeView.setOnClickListener(null);
    imgBackHomeView = null;

    // The base binding is released after this class's own fields and listeners are cleared.
    super.unbind();
  }
}
