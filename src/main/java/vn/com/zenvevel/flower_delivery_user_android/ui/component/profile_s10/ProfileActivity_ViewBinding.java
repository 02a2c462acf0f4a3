/*
 * Connects ProfileActivity's fields to views found under source and routes clicks on three of them
 * to the activity's onClick. The constructor runs the base binding first and then binds in
 * layout-lookup order. It keeps the three clickable views in its own fields so unbind can detach
 * their listeners. unbind clears every field it set, then lets the base class release its
 * bindings, and it can run only once.
 */
package vn.com.zenvevel.flower_delivery_user_android.ui.component.profile_s10;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.com.zenvevel.flower_delivery_user_android.R;
import vn.com.zenvevel.flower_delivery_user_android.ui.base.BaseActivity_ViewBinding;
import vn.com.zenvevel.flower_delivery_user_android.utils.RobotoEditText;
import vn.com.zenvevel.flower_delivery_user_android.utils.RobotoRegularTextView;

/**
 * Butter Knife binding for ProfileActivity. imgBackHome, imgChangeImage and tvUpdateProfile carry
 * click handlers, so they are required; the others stay null when the layout lacks them.
 */
public class ProfileActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ProfileActivity target;

  private View imgBackHomeView;
  private View imgChangeImageView;
  private View tvUpdateProfileView;

  @UiThread
  public ProfileActivity_ViewBinding(ProfileActivity target) {
    // With only an activity, the search root is the window's decor view, which holds the whole
    // inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProfileActivity_ViewBinding(final ProfileActivity target, View source) {
    // The base binding runs first, so BaseActivity's fields are bound before this class binds its
    // own.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws when the id is absent; the description string names what needed the
    // view in that error.
    view = Utils.findRequiredView(source, R.id.imgBackHome, "method 'onClick'");
    target.imgBackHome = Utils.castView(view, R.id.imgBackHome, "field 'imgBackHome'", ImageView.class);
    // Kept so unbind can remove the listener even after target's field for this view has been
    // nulled.
    imgBackHomeView = view;
    // The debouncing listener ignores further clicks until its posted reset runs, so a fast double
    // tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Optional lookups leave the field null when the id is missing, so these four fields,
    // tvErrorMessage and imgProfileAvatar must be null-checked before use.
    target.etFullName = Utils.findOptionalViewAsType(source, R.id.etFullName, "field 'etFullName'", RobotoEditText.class);
    target.etPhone = Utils.findOptionalViewAsType(source, R.id.etPhone, "field 'etPhone'", RobotoEditText.class);
    target.etEmail = Utils.findOptionalViewAsType(source, R.id.etEmail, "field 'etEmail'", RobotoEditText.class);
    target.etAddress = Utils.findOptionalViewAsType(source, R.id.etAddress, "field 'etAddress'", RobotoEditText.class);
    view = Utils.findRequiredView(source, R.id.imgChangeImage, "method 'onClick'");
    target.imgChangeImage = Utils.castView(view, R.id.imgChangeImage, "field 'imgChangeImage'", ImageView.class);
    imgChangeImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvErrorMessage = Utils.findOptionalViewAsType(source, R.id.tvErrorMessage, "field 'tvErrorMessage'", RobotoRegularTextView.class);
    view = Utils.findRequiredView(source, R.id.tvUpdateProfile, "method 'onClick'");
    target.tvUpdateProfile = Utils.castView(view, R.id.tvUpdateProfile, "field 'tvUpdateProfile'", RobotoRegularTextView.class);
    tvUpdateProfileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgProfileAvatar = Utils.findOptionalViewAsType(source, R.id.imgProfileAvatar, "field 'imgProfileAvatar'", ImageView.class);
  }

  @Override
  public void unbind() {
    ProfileActivity target = this.target;
    // target is nulled by the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBackHome = null;
    target.etFullName = null;
    target.etPhone = null;
    target.etEmail = null;
    target.etAddress = null;
    target.imgChangeImage = null;
    target.tvErrorMessage = null;
    target.tvUpdateProfile = null;
    target.imgProfileAvatar = null;

    // The listeners are cleared so the views stop holding the anonymous listeners, which reference
    // the activity.
    imgBackHomeView.setOnClickListener(null);
    imgBackHomeView = null;
    imgChangeImageView.setOnClickListener(null);
    imgChangeImageView = null;
    tvUpdateProfileView.setOnClickListener(null);
    tvUpdateProfileView = null;

    // The base class is unbound last, the reverse of the constructor's order.
    super.unbind();
  }
}
