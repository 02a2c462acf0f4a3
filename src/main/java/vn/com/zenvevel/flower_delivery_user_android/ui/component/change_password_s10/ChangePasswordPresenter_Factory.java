/*
 * Creates ChangePasswordPresenter instances for Dagger. Each get builds a new presenter from a
 * freshly provided UserUseCase and then runs member injection on it.
 */
package vn.com.zenvevel.flower_delivery_user_android.ui.component.change_password_s10;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import vn.com.zenvevel.flower_delivery_user_android.use_case.UserUseCase;

/**
 * Builds ChangePasswordPresenter for Dagger: constructor injection, then member injection.
 */
public final class ChangePasswordPresenter_Factory implements Factory<ChangePasswordPresenter> {
  private final MembersInjector<ChangePasswordPresenter> membersInjector;

  private final Provider<UserUseCase> userUseCaseProvider;

  public ChangePasswordPresenter_Factory(
      MembersInjector<ChangePasswordPresenter> membersInjector,
      Provider<UserUseCase> userUseCaseProvider) {
    // Both dependencies are required. These checks act only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert userUseCaseProvider != null;
    this.userUseCaseProvider = userUseCaseProvider;
  }

  @Override
  public ChangePasswordPresenter get() {
    // Nothing is cached: every get returns a new presenter. Its use case is set through the
    // constructor before member injection runs.
    ChangePasswordPresenter instance = new ChangePasswordPresenter(userUseCaseProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ChangePasswordPresenter> create(
      MembersInjector<ChangePasswordPresenter> membersInjector,
      Provider<UserUseCase> userUseCaseProvider) {
    return new ChangePasswordPresenter_Factory(membersInjector, userUseCaseProvider);
  }
}
