/*
 * Sets the dependencies of a ProfileActivity. injectMembers runs the BaseActivity injector on the
 * instance first, then stores a presenter from the provider in the activity's presenter field. The
 * static create builds the same injector as the constructor, and the two collaborators are the
 * only state the injector holds.
 */
package vn.com.zenvevel.flower_delivery_user_android.ui.component.profile_s10;

import dagger.MembersInjector;

import javax.inject.Provider;

import vn.com.zenvevel.flower_delivery_user_android.ui.base.BaseActivity;

public final class ProfileActivity_MembersInjector implements MembersInjector<ProfileActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;

  private final Provider<ProfilePresenter> presenterProvider;

  public ProfileActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector, Provider<ProfilePresenter> presenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ProfileActivity instance) {
    // A null activity is rejected at once, before any injector or provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype is injected first, so the inherited fields are set before this class assigns
    // its own.
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<ProfileActivity> create(
      MembersInjector<BaseActivity> supertypeInjector, Provider<ProfilePresenter> presenterProvider) {
    return new ProfileActivity_MembersInjector(supertypeInjector, presenterProvider);
  }
}
