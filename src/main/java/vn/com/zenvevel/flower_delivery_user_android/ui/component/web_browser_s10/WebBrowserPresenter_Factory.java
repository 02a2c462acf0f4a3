/*
 * Builds a WebBrowserPresenter on each get() call. It constructs the presenter with a UserUseCase
 * taken from its provider, then lets the members injector fill the presenter's injected fields
 * before returning it. Nothing is cached, so every call gives a new presenter.
 */
package vn.com.zenvevel.flower_delivery_user_android.ui.component.web_browser_s10;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import vn.com.zenvevel.flower_delivery_user_android.use_case.UserUseCase;

public final class WebBrowserPresenter_Factory implements Factory<WebBrowserPresenter> {
  private final MembersInjector<WebBrowserPresenter> membersInjector;

  private final Provider<UserUseCase> userUseCaseProvider;

  public WebBrowserPresenter_Factory(
      MembersInjector<WebBrowserPresenter> membersInjector,
      Provider<UserUseCase> userUseCaseProvider) {
    // Java assertions are normally disabled, so a null provider is usually not caught here and
    // only fails when get() uses it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert userUseCaseProvider != null;
    this.userUseCaseProvider = userUseCaseProvider;
  }

  @Override
  public WebBrowserPresenter get() {
    WebBrowserPresenter instance = new WebBrowserPresenter(userUseCaseProvider.get());
    // Members can only be injected into an instance that already exists, so this call follows the
    // constructor.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<WebBrowserPresenter> create(
      MembersInjector<WebBrowserPresenter> membersInjector,
      Provider<UserUseCase> userUseCaseProvider) {
    return new WebBrowserPresenter_Factory(membersInjector, userUseCaseProvider);
  }
}
