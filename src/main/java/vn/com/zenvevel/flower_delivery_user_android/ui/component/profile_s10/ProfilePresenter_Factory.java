/*
 * Builds ProfilePresenter instances for Dagger. Each get() takes a UserUseCase from the provider,
 * constructs a new presenter with it, and then runs the members injector on that instance. Every
 * call therefore returns a fresh presenter.
 */
package vn.com.zenvevel.flower_delivery_user_android.ui.component.profile_s10;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import vn.com.zenvevel.flower_delivery_user_android.use_case.UserUseCase;

/**
 * A {@link Factory} for {@link ProfilePresenter} instances.
 */
public final class ProfilePresenter_Factory implements Factory<ProfilePresenter> {
  private final MembersInjector<ProfilePresenter> membersInjector;

  private final Provider<UserUseCase> userUseCaseProvider;

  public ProfilePresenter_Factory(
      MembersInjector<ProfilePresenter> membersInjector,
      Provider<UserUseCase> userUseCaseProvider) {
    // These null checks run only when the JVM has assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert userUseCaseProvider != null;
    this.userUseCaseProvider = userUseCaseProvider;
  }

  @Override
  public ProfilePresenter get() {
    ProfilePresenter instance = new ProfilePresenter(userUseCaseProvider.get());
    // Field and method injection happens after construction, so it can use state the constructor
    // has already set.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ProfilePresenter> create(
      MembersInjector<ProfilePresenter> membersInjector,
      Provider<UserUseCase> userUseCaseProvider) {
    return new ProfilePresenter_Factory(membersInjector, userUseCaseProvider);
  }
}
