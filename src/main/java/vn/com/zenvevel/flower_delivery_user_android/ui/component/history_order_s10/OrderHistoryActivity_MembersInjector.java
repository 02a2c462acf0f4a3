/*
 * Fills the injected fields of an OrderHistoryActivity. The BaseActivity injector runs first, then
 * the presenter field is set from its provider. The constructor and create only store the two
 * collaborators, and nothing is resolved until injectMembers is called.
 */
package vn.com.zenvevel.flower_delivery_user_android.ui.component.history_order_s10;

import dagger.MembersInjector;

import javax.inject.Provider;

import vn.com.zenvevel.flower_delivery_user_android.ui.base.BaseActivity;

public final class OrderHistoryActivity_MembersInjector implements MembersInjector<OrderHistoryActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;

  private final Provider<OrderHistoryPresenter> presenterProvider;

  public OrderHistoryActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector, Provider<OrderHistoryPresenter> presenterProvider) {
    // These checks run only when Java assertions are enabled. Otherwise a null argument only fails
    // later, inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(OrderHistoryActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<OrderHistoryActivity> create(
      MembersInjector<BaseActivity> supertypeInjector, Provider<OrderHistoryPresenter> presenterProvider) {
    return new OrderHistoryActivity_MembersInjector(supertypeInjector, presenterProvider);
  }
}
