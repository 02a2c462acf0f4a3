/*
 * Fills the injected fields of an AccountFragment. The BaseFragment injector runs first, then
 * presenter is set from its provider on every call.
 */
package vn.com.zenvevel.flower_delivery_user_android.ui.component.home_fragment.account;

import dagger.MembersInjector;

import javax.inject.Provider;

import vn.com.zenvevel.flower_delivery_user_android.ui.base.BaseFragment;

public final class AccountFragment_MembersInjector implements MembersInjector<AccountFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;

  private final Provider<AccountPresenter> presenterProvider;

  public AccountFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector, Provider<AccountPresenter> presenterProvider) {
    // These assertions run only when assertions are enabled. Without them, a null argument fails
    // later, in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(AccountFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Set after the base injection, so the base class's fields are already filled when presenter
    // is assigned.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<AccountFragment> create(
      MembersInjector<BaseFragment> supertypeInjector, Provider<AccountPresenter> presenterProvider) {
    return new AccountFragment_MembersInjector(supertypeInjector, presenterProvider);
  }
}
