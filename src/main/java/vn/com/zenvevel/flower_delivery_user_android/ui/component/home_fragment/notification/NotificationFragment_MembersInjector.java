/*
 * Injects a NotificationFragment. The BaseFragment injector runs first, then presenter gets a
 * NotificationPresenter from its provider.
 */
package vn.com.zenvevel.flower_delivery_user_android.ui.component.home_fragment.notification;

import dagger.MembersInjector;

import javax.inject.Provider;

import vn.com.zenvevel.flower_delivery_user_android.ui.base.BaseFragment;

public final class NotificationFragment_MembersInjector implements MembersInjector<NotificationFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;

  private final Provider<NotificationPresenter> presenterProvider;

  public NotificationFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector, Provider<NotificationPresenter> presenterProvider) {
    // This is enforced only when Java assertions are enabled. Otherwise a null argument shows up
    // later, as a failure in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(NotificationFragment instance) {
    // Fails fast on a null instance, before either injector runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Runs after the base step, so the base class's fields are set before presenter.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<NotificationFragment> create(
      MembersInjector<BaseFragment> supertypeInjector, Provider<NotificationPresenter> presenterProvider) {
    return new NotificationFragment_MembersInjector(supertypeInjector, presenterProvider);
  }
}
