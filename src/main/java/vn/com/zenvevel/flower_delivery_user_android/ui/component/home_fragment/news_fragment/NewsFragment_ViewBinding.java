/*
 * Sets NewsFragment's list, empty-data text and swipe-refresh fields from the view tree, and nulls
 * them again on unbind.
 */
package vn.com.zenvevel.flower_delivery_user_android.ui.component.home_fragment.news_fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.com.zenvevel.flower_delivery_user_android.R;

/**
 * Butter Knife binding for NewsFragment: optional views only, no click handlers.
 */
public class NewsFragment_ViewBinding implements Unbinder {
  private NewsFragment target;

  @UiThread
  public NewsFragment_ViewBinding(NewsFragment target, View source) {
    this.target = target;

    // Every lookup here is optional, so each field may be null and the fragment must check it
    // before use.
    target.rvNews = Utils.findOptionalViewAsType(source, R.id.rvNews, "field 'rvNews'", RecyclerView.class);
    target.tvNoData = Utils.findOptionalViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    target.swipeRefresh = Utils.findOptionalViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsFragment target = this.target;
    // Unbinding twice throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvNews = null;
    target.tvNoData = null;
    target.swipeRefresh = null;
  }
}
