/*
 * Dagger factory for AccountPresenter. Each call to get builds a new presenter from the
 * UserUseCase supplied by the provider at that moment, and then runs member injection on it. No
 * instance is cached here, so any sharing of one instance must come from scoping elsewhere.
 */
package vn.com.zenvevel.flower_delivery_user_android.ui.component.home_fragment.account;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import vn.com.zenvevel.flower_delivery_user_android.use_case.UserUseCase;

public final class AccountPresenter_Factory implements Factory<AccountPresenter> {
  private final MembersInjector<AccountPresenter> membersInjector;

  private final Provider<UserUseCase> userUseCaseProvider;

  public AccountPresenter_Factory(
      MembersInjector<AccountPresenter> membersInjector,
      Provider<UserUseCase> userUseCaseProvider) {
    // These asserts reject null arguments only when the runtime has assertions enabled; otherwise
    // a null is stored and fails later in get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert userUseCaseProvider != null;
    this.userUseCaseProvider = userUseCaseProvider;
  }

  @Override
  public AccountPresenter get() {
    // Constructor injection runs first, then member injection, so injected fields are not yet set
    // while the constructor runs.
    AccountPresenter instance = new AccountPresenter(userUseCaseProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AccountPresenter> create(
      MembersInjector<AccountPresenter> membersInjector,
      Provider<UserUseCase> userUseCaseProvider) {
    return new AccountPresenter_Factory(membersInjector, userUseCaseProvider);
  }
}
