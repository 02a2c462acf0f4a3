/*
 * Dagger factory that builds a new SplashPresenter on each get(). The constructor receives the
 * current UserUseCase from its provider, and members injection then runs on the finished instance.
 */
package vn.com.zenvevel.flower_delivery_user_android.ui.component.splash_s10;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import vn.com.zenvevel.flower_delivery_user_android.use_case.UserUseCase;

public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
  private final MembersInjector<SplashPresenter> membersInjector;

  private final Provider<UserUseCase> userUseCaseProvider;

  public SplashPresenter_Factory(
      MembersInjector<SplashPresenter> membersInjector,
      Provider<UserUseCase> userUseCaseProvider) {
    // These checks run only when the JVM has assertions enabled. Otherwise a null argument is
    // stored and fails later, inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert userUseCaseProvider != null;
    this.userUseCaseProvider = userUseCaseProvider;
  }

  @Override
  public SplashPresenter get() {
    SplashPresenter instance = new SplashPresenter(userUseCaseProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SplashPresenter> create(
      MembersInjector<SplashPresenter> membersInjector,
      Provider<UserUseCase> userUseCaseProvider) {
    return new SplashPresenter_Factory(membersInjector, userUseCaseProvider);
  }
}
