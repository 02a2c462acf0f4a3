/*
 * Creates ForgotPasswordPresenter instances for Dagger. Each get builds a new presenter from a
 * freshly provided UserUseCase and then runs member injection on it.
 */
package vn.com.zenvevel.flower_delivery_user_android.ui.component.forgot_password_s10;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import vn.com.zenvevel.flower_delivery_user_android.use_case.UserUseCase;

/**
 * Builds ForgotPasswordPresenter for Dagger: constructor injection, then member injection.
 */
public final class ForgotPasswordPresenter_Factory implements Factory<ForgotPasswordPresenter> {
  private final MembersInjector<ForgotPasswordPresenter> membersInjector;

  private final Provider<UserUseCase> userUseCaseProvider;

  public ForgotPasswordPresenter_Factory(
      MembersInjector<ForgotPasswordPresenter> membersInjector,
      Provider<UserUseCase> userUseCaseProvider) {
    // Both dependencies are required. These checks act only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert userUseCaseProvider != null;
    this.userUseCaseProvider = userUseCaseProvider;
  }

  @Override
  public ForgotPasswordPresenter get() {
    // Nothing is cached: every get returns a new presenter. Its use case is set through the
    // constructor before member injection runs.
    ForgotPasswordPresenter instance = new ForgotPasswordPresenter(userUseCaseProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ForgotPasswordPresenter> create(
      MembersInjector<ForgotPasswordPresenter> membersInjector,
      Provider<UserUseCase> userUseCaseProvider) {
    return new ForgotPasswordPresenter_Factory(membersInjector, userUseCaseProvider);
  }
}
