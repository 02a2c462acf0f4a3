/*
 * Builds DriverInfoPresenter for Dagger: get() creates a new presenter with a UserUseCase from the
 * provider, then runs the members injector on it. No instance is cached.
 */
package vn.com.zenvevel.flower_delivery_user_android.ui.component.driver_info_s10;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import vn.com.zenvevel.flower_delivery_user_android.use_case.UserUseCase;

public final class DriverInfoPresenter_Factory implements Factory<DriverInfoPresenter> {
  private final MembersInjector<DriverInfoPresenter> membersInjector;
  private final Provider<UserUseCase> userUseCaseProvider;

  public DriverInfoPresenter_Factory(
      MembersInjector<DriverInfoPresenter> membersInjector,
      Provider<UserUseCase> userUseCaseProvider) {
    // These null checks run only when the JVM has assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert userUseCaseProvider != null;
    this.userUseCaseProvider = userUseCaseProvider;
  }

  @Override
  public DriverInfoPresenter get() {
    DriverInfoPresenter instance = new DriverInfoPresenter(userUseCaseProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point that wraps the two collaborators in a new factory.
   */
  public static Factory<DriverInfoPresenter> create(
      MembersInjector<DriverInfoPresenter> membersInjector,
      Provider<UserUseCase> userUseCaseProvider) {
    return new DriverInfoPresenter_Factory(membersInjector, userUseCaseProvider);
  }
}
