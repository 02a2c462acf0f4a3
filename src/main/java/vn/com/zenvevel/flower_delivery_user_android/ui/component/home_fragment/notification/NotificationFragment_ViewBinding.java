/*
 * Sets NotificationFragment.rvNotification from the view tree and nulls it on unbind.
 */
package vn.com.zenvevel.flower_delivery_user_android.ui.component.home_fragment.notification;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.com.zenvevel.flower_delivery_user_android.R;

/**
 * Butter Knife binding for NotificationFragment: the list.
 */
public class NotificationFragment_ViewBinding implements Unbinder {
  private NotificationFragment target;

  @UiThread
  public NotificationFragment_ViewBinding(NotificationFragment target, View source) {
    this.target = target;

    // This is a required lookup. It throws here, with the field name in the message, if
    // rvNotification is missing or is not a RecyclerView.
    target.rvNotification = Utils.findRequiredViewAsType(source, R.id.rvNotification, "field 'rvNotification'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationFragment target = this.target;
    // A second call to unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvNotification = null;
  }
}
