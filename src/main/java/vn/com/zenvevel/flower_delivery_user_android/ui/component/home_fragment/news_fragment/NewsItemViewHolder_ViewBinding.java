/*
 * Sets a news row holder's date, title, card and logo fields from the row view, and nulls them on
 * unbind.
 */
package vn.com.zenvevel.flower_delivery_user_android.ui.component.home_fragment.news_fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.com.zenvevel.flower_delivery_user_android.R;

/**
 * Butter Knife binding for NewsItemViewHolder: optional lookups, so a missing view stays null.
 */
public class NewsItemViewHolder_ViewBinding implements Unbinder {
  private NewsItemViewHolder target;

  @UiThread
  public NewsItemViewHolder_ViewBinding(NewsItemViewHolder target, View source) {
    this.target = target;

    // The lookup is optional, so a missing view leaves the field null. A view of the wrong class
    // still throws, with the field name in the message.
    target.tvDateTime = Utils.findOptionalViewAsType(source, R.id.tvDateTime, "field 'tvDateTime'", TextView.class);
    target.tvTitle = Utils.findOptionalViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.card_view = Utils.findOptionalViewAsType(source, R.id.card_view, "field 'card_view'", CardView.class);
    target.imgLogo = Utils.findOptionalViewAsType(source, R.id.imgLogo, "field 'imgLogo'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsItemViewHolder target = this.target;
    // A second unbind throws, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these drops the holder's references to the row's views.
    target.tvDateTime = null;
    target.tvTitle = null;
    target.card_view = null;
    target.imgLogo = null;
  }
}
