/*
 * Fills the injected fields of an OrderConfirmActivity. injectMembers first hands the instance to
 * the BaseActivity injector so the inherited fields are set, then assigns presenter from its
 * provider. create is a static factory that takes the same two collaborators as the constructor,
 * and the injector keeps no other state.
 */
package vn.com.zenvevel.flower_delivery_user_android.ui.component.order_confirm_s10;

import dagger.MembersInjector;

import javax.inject.Provider;

import vn.com.zenvevel.flower_delivery_user_android.ui.base.BaseActivity;

public final class OrderConfirmActivity_MembersInjector implements MembersInjector<OrderConfirmActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;

  private final Provider<OrderConfirmPresenter> presenterProvider;

  public OrderConfirmActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector, Provider<OrderConfirmPresenter> presenterProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null argument is
    // stored and fails later inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(OrderConfirmActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // get() is called on every injection, so the provider's scope decides whether two activities
    // share a presenter.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<OrderConfirmActivity> create(
      MembersInjector<BaseActivity> supertypeInjector, Provider<OrderConfirmPresenter> presenterProvider) {
    return new OrderConfirmActivity_MembersInjector(supertypeInjector, presenterProvider);
  }
}
