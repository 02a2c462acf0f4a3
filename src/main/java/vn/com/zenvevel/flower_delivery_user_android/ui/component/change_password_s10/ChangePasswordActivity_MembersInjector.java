/*
 * Fills ChangePasswordActivity's injected fields for Dagger. Everything BaseActivity declares goes
 * in first, through the supertype injector, and then the provider supplies the presenter field.
 */
package vn.com.zenvevel.flower_delivery_user_android.ui.component.change_password_s10;

import dagger.MembersInjector;

import javax.inject.Provider;

import vn.com.zenvevel.flower_delivery_user_android.ui.base.BaseActivity;

public final class ChangePasswordActivity_MembersInjector implements MembersInjector<ChangePasswordActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;

  private final Provider<ChangePasswordPresenter> presenterProvider;

  public ChangePasswordActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector, Provider<ChangePasswordPresenter> presenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ChangePasswordActivity instance) {
    // A null activity throws before anything is injected, so no field is set at all.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members are injected first, so the subclass field is added on top of an already
    // injected base.
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<ChangePasswordActivity> create(
      MembersInjector<BaseActivity> supertypeInjector, Provider<ChangePasswordPresenter> presenterProvider) {
    return new ChangePasswordActivity_MembersInjector(supertypeInjector, presenterProvider);
  }
}
