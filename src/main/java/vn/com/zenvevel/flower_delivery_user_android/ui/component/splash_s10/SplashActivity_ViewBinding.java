/*
 * Binds SplashActivity's rlSplash after the base binding has run and clears that field on unbind,
 * which may run only once.
 */
package vn.com.zenvevel.flower_delivery_user_android.ui.component.splash_s10;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import vn.com.zenvevel.flower_delivery_user_android.R;
import vn.com.zenvevel.flower_delivery_user_android.ui.base.BaseActivity_ViewBinding;

/**
 * Butter Knife binding for SplashActivity: one optional view and no click handlers.
 */
public class SplashActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SplashActivity target;

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    super(target, source);

    this.target = target;

    // Left null when the layout has no rlSplash; a view of another type makes the cast throw.
    target.rlSplash = Utils.findOptionalViewAsType(source, R.id.rlSplash, "field 'rlSplash'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SplashActivity target = this.target;
    // target is nulled by the first unbind, so any repeat call stops here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlSplash = null;

    super.unbind();
  }
}
