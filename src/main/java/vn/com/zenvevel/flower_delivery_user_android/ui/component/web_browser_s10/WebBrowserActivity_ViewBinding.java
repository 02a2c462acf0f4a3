/*
 * Binds WebBrowserActivity's webview and swipeRefresh after the base binding has run. Both lookups
 * are optional. unbind nulls both fields and then unbinds the base class; a second unbind throws.
 */
package vn.com.zenvevel.flower_delivery_user_android.ui.component.web_browser_s10;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.webkit.WebView;

import butterknife.internal.Utils;

import vn.com.zenvevel.flower_delivery_user_android.R;
import vn.com.zenvevel.flower_delivery_user_android.ui.base.BaseActivity_ViewBinding;

/**
 * Butter Knife binding for WebBrowserActivity: optional views only, no click handlers.
 */
public class WebBrowserActivity_ViewBinding extends BaseActivity_ViewBinding {
  private WebBrowserActivity target;

  @UiThread
  public WebBrowserActivity_ViewBinding(WebBrowserActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebBrowserActivity_ViewBinding(WebBrowserActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each field stays null when its id is missing from the layout, so the activity must check
    // webview and swipeRefresh before use; a view of the wrong type makes the cast throw.
    target.webview = Utils.findOptionalViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.swipeRefresh = Utils.findOptionalViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    WebBrowserActivity target = this.target;
    // target is nulled by the first unbind, so a repeat call fails here rather than touching the
    // activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
    target.swipeRefresh = null;

    super.unbind();
  }
}
