/*
 * Fills ForgotPasswordActivity's injected fields for Dagger. Everything BaseActivity declares goes
 * in first, through the supertype injector, and then the provider supplies the presenter field.
 */
package vn.com.zenvevel.flower_delivery_user_android.ui.component.forgot_password_s10;

import dagger.MembersInjector;

import javax.inject.Provider;

import vn.com.zenvevel.flower_delivery_user_android.ui.base.BaseActivity;

public final class ForgotPasswordActivity_MembersInjector implements MembersInjector<ForgotPasswordActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;

  private final Provider<ForgotPasswordPresenter> presenterProvider;

  public ForgotPasswordActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector, Provider<ForgotPasswordPresenter> presenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ForgotPasswordActivity instance) {
    // A null activity throws before anything is injected, so no field is set at all.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members are injected first, so the subclass field is added on top of an already
    // injected base.
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<ForgotPasswordActivity> create(
      MembersInjector<BaseActivity> supertypeInjector, Provider<ForgotPasswordPresenter> presenterProvider) {
    return new ForgotPasswordActivity_MembersInjector(supertypeInjector, presenterProvider);
  }
}
