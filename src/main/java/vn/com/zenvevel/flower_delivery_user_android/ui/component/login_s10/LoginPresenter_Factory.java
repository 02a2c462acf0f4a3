/*
 * Dagger factory for LoginPresenter: each get() call constructs a new presenter with a UserUseCase
 * from the provider, then runs the members injector on it.
 */
package vn.com.zenvevel.flower_delivery_user_android.ui.component.login_s10;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import vn.com.zenvevel.flower_delivery_user_android.use_case.UserUseCase;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final MembersInjector<LoginPresenter> membersInjector;

  private final Provider<UserUseCase> userUseCaseProvider;

  public LoginPresenter_Factory(
      MembersInjector<LoginPresenter> membersInjector,
      Provider<UserUseCase> userUseCaseProvider) {
    // Java asserts run only when assertions are enabled, so without that, null arguments are
    // stored without any check.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert userUseCaseProvider != null;
    this.userUseCaseProvider = userUseCaseProvider;
  }

  @Override
  public LoginPresenter get() {
    LoginPresenter instance = new LoginPresenter(userUseCaseProvider.get());
    // Member injection happens after construction, so injected fields are not yet set while the
    // LoginPresenter constructor runs.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<LoginPresenter> create(
      MembersInjector<LoginPresenter> membersInjector,
      Provider<UserUseCase> userUseCaseProvider) {
    return new LoginPresenter_Factory(membersInjector, userUseCaseProvider);
  }
}
