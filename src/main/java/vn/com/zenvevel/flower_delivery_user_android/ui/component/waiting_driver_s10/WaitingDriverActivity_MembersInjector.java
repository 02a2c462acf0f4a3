/*
 * Injects a WaitingDriverActivity. injectMembers runs the BaseActivity injector on the instance
 * first so the inherited fields are filled, then assigns presenter from the provider. create
 * builds the same injector as the constructor, and the two collaborators are its only state.
 */
package vn.com.zenvevel.flower_delivery_user_android.ui.component.waiting_driver_s10;

import dagger.MembersInjector;

import javax.inject.Provider;

import vn.com.zenvevel.flower_delivery_user_android.ui.base.BaseActivity;

public final class WaitingDriverActivity_MembersInjector implements MembersInjector<WaitingDriverActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;

  private final Provider<WaitingDriverPresenter> presenterProvider;

  public WaitingDriverActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector, Provider<WaitingDriverPresenter> presenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(WaitingDriverActivity instance) {
    // A null activity is refused before either the supertype injector or the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The provider is asked on every injection, so its scope decides whether the presenter is
    // shared between activities.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<WaitingDriverActivity> create(
      MembersInjector<BaseActivity> supertypeInjector, Provider<WaitingDriverPresenter> presenterProvider) {
    return new WaitingDriverActivity_MembersInjector(supertypeInjector, presenterProvider);
  }
}
