/*
 * Builds RegisterPresenter instances for Dagger. get constructs a new presenter with a UserUseCase
 * taken from its provider, runs member injection on it, then returns it. The static create method
 * is the entry point that receives both dependencies.
 */
package vn.com.zenvevel.flower_delivery_user_android.ui.component.register_s10;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import vn.com.zenvevel.flower_delivery_user_android.use_case.UserUseCase;

public final class RegisterPresenter_Factory implements Factory<RegisterPresenter> {
  private final MembersInjector<RegisterPresenter> membersInjector;

  private final Provider<UserUseCase> userUseCaseProvider;

  public RegisterPresenter_Factory(
      MembersInjector<RegisterPresenter> membersInjector,
      Provider<UserUseCase> userUseCaseProvider) {
    // These null checks run only when assertions are enabled; otherwise the argument is stored as
    // given.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert userUseCaseProvider != null;
    this.userUseCaseProvider = userUseCaseProvider;
  }

  @Override
  public RegisterPresenter get() {
    // Constructor injection comes first and member injection second, so injected members are set
    // only after the constructor has run.
    RegisterPresenter instance = new RegisterPresenter(userUseCaseProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<RegisterPresenter> create(
      MembersInjector<RegisterPresenter> membersInjector,
      Provider<UserUseCase> userUseCaseProvider) {
    return new RegisterPresenter_Factory(membersInjector, userUseCaseProvider);
  }
}
