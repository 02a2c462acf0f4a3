/*
 * Fills HomeActivity's injected fields: the BaseActivity injector runs first, then presenter is
 * set from its provider.
 */
package vn.com.zenvevel.flower_delivery_user_android.ui.component.home_s10;

import dagger.MembersInjector;

import javax.inject.Provider;

import vn.com.zenvevel.flower_delivery_user_android.ui.base.BaseActivity;

/**
 * Holds only its two dependencies and no per-activity state, so one instance can inject any
 * HomeActivity.
 */
public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;

  private final Provider<HomePresenter> presenterProvider;

  public HomeActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector, Provider<HomePresenter> presenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    // A null activity fails immediately instead of being passed to the base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Whether the HomePresenter is new or shared depends on the provider's scope.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<HomeActivity> create(
      MembersInjector<BaseActivity> supertypeInjector, Provider<HomePresenter> presenterProvider) {
    return new HomeActivity_MembersInjector(supertypeInjector, presenterProvider);
  }
}
