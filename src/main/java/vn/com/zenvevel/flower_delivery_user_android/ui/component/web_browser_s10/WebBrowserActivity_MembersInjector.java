/*
 * Populates a WebBrowserActivity's injected fields. injectMembers passes the instance to the
 * BaseActivity injector first and then sets presenter from the provider. The static create mirrors
 * the constructor, and the injector holds just these two collaborators.
 */
package vn.com.zenvevel.flower_delivery_user_android.ui.component.web_browser_s10;

import dagger.MembersInjector;

import javax.inject.Provider;

import vn.com.zenvevel.flower_delivery_user_android.ui.base.BaseActivity;

public final class WebBrowserActivity_MembersInjector implements MembersInjector<WebBrowserActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;

  private final Provider<WebBrowserPresenter> presenterProvider;

  public WebBrowserActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector, Provider<WebBrowserPresenter> presenterProvider) {
    // These asserts run only with assertions enabled; otherwise a null here fails later, when
    // injectMembers calls it.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(WebBrowserActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The inherited fields are injected before presenter is assigned.
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<WebBrowserActivity> create(
      MembersInjector<BaseActivity> supertypeInjector, Provider<WebBrowserPresenter> presenterProvider) {
    return new WebBrowserActivity_MembersInjector(supertypeInjector, presenterProvider);
  }
}
