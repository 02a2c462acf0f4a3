/*
 * get() builds a fresh HomePresenter on each call, using the use case the provider supplies at
 * that moment, then runs the members injector on it. This factory caches nothing.
 */
package vn.com.zenvevel.flower_delivery_user_android.ui.component.home_s10;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import vn.com.zenvevel.flower_delivery_user_android.use_case.UserUseCase;

/**
 * Builds HomePresenter for Dagger: constructor injection, then member injection.
 */
public final class HomePresenter_Factory implements Factory<HomePresenter> {
  private final MembersInjector<HomePresenter> membersInjector;

  private final Provider<UserUseCase> userUseCaseProvider;

  public HomePresenter_Factory(
      MembersInjector<HomePresenter> membersInjector,
      Provider<UserUseCase> userUseCaseProvider) {
    // Only checked when assertions are enabled; otherwise a null argument shows up at get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert userUseCaseProvider != null;
    this.userUseCaseProvider = userUseCaseProvider;
  }

  @Override
  public HomePresenter get() {
    HomePresenter instance = new HomePresenter(userUseCaseProvider.get());
    // Member injection happens after construction, so injected fields are unset while the
    // constructor runs.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<HomePresenter> create(
      MembersInjector<HomePresenter> membersInjector,
      Provider<UserUseCase> userUseCaseProvider) {
    return new HomePresenter_Factory(membersInjector, userUseCaseProvider);
  }
}
