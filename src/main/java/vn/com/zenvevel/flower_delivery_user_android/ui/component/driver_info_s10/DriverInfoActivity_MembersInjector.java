/*
 * Fills DriverInfoActivity's injected fields for Dagger. BaseActivity's members go in first,
 * through the supertype injector, and then the provider supplies the presenter field.
 */
package vn.com.zenvevel.flower_delivery_user_android.ui.component.driver_info_s10;

import dagger.MembersInjector;

import javax.inject.Provider;

import vn.com.zenvevel.flower_delivery_user_android.ui.base.BaseActivity;

public final class DriverInfoActivity_MembersInjector implements MembersInjector<DriverInfoActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;

  private final Provider<DriverInfoPresenter> presenterProvider;

  public DriverInfoActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector, Provider<DriverInfoPresenter> presenterProvider) {
    // The checks act only when assertions are enabled; otherwise null providers are stored as
    // given.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(DriverInfoActivity instance) {
    // A null activity throws before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The provider is asked on each injection, so each activity gets the presenter it supplies at
    // that moment.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<DriverInfoActivity> create(
      MembersInjector<BaseActivity> supertypeInjector, Provider<DriverInfoPresenter> presenterProvider) {
    return new DriverInfoActivity_MembersInjector(supertypeInjector, presenterProvider);
  }
}
