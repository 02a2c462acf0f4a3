/*
 * Each get() constructs a new HomeInformationPresenter from one use case taken from the provider.
 * No instance is cached here; reuse depends on how the component wraps this factory.
 */
package vn.com.zenvevel.flower_delivery_user_android.ui.component.home_information_s10;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import vn.com.zenvevel.flower_delivery_user_android.use_case.UserUseCase;

/**
 * Builds HomeInformationPresenter for Dagger: constructor injection, then member injection.
 */
public final class HomeInformationPresenter_Factory implements Factory<HomeInformationPresenter> {
  private final MembersInjector<HomeInformationPresenter> membersInjector;

  private final Provider<UserUseCase> userUseCaseProvider;

  public HomeInformationPresenter_Factory(
      MembersInjector<HomeInformationPresenter> membersInjector,
      Provider<UserUseCase> userUseCaseProvider) {
    // Checked only when assertions are enabled; otherwise a null provider fails at get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert userUseCaseProvider != null;
    this.userUseCaseProvider = userUseCaseProvider;
  }

  @Override
  public HomeInformationPresenter get() {
    HomeInformationPresenter instance = new HomeInformationPresenter(userUseCaseProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point that returns the factory behind the Factory interface.
   */
  public static Factory<HomeInformationPresenter> create(
      MembersInjector<HomeInformationPresenter> membersInjector,
      Provider<UserUseCase> userUseCaseProvider) {
    return new HomeInformationPresenter_Factory(membersInjector, userUseCaseProvider);
  }
}
