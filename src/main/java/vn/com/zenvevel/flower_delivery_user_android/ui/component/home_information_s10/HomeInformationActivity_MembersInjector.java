/*
 * Fills HomeInformationActivity's injected fields: the BaseActivity injector runs on the instance
 * first, then the presenter field is set from its provider. create wraps the same two
 * dependencies.
 */
package vn.com.zenvevel.flower_delivery_user_android.ui.component.home_information_s10;

import dagger.MembersInjector;

import javax.inject.Provider;

import vn.com.zenvevel.flower_delivery_user_android.ui.base.BaseActivity;

public final class HomeInformationActivity_MembersInjector implements MembersInjector<HomeInformationActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;

  private final Provider<HomeInformationPresenter> presenterProvider;

  public HomeInformationActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector, Provider<HomeInformationPresenter> presenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(HomeInformationActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base class fields are injected before this class's own.
    supertypeInjector.injectMembers(instance);
    // Whatever the provider returns is used, so whether the presenter is new or shared depends on
    // its scope.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<HomeInformationActivity> create(
      MembersInjector<BaseActivity> supertypeInjector, Provider<HomeInformationPresenter> presenterProvider) {
    return new HomeInformationActivity_MembersInjector(supertypeInjector, presenterProvider);
  }
}
