/*
 * Creates an OrderHistoryPresenter on each get call. It takes a UserUseCase from its provider,
 * passes it to the constructor, and then runs the members injector on the new instance.
 */
package vn.com.zenvevel.flower_delivery_user_android.ui.component.history_order_s10;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import vn.com.zenvevel.flower_delivery_user_android.use_case.UserUseCase;

/**
 * Builds OrderHistoryPresenter for Dagger: constructor injection, then member injection.
 */
public final class OrderHistoryPresenter_Factory implements Factory<OrderHistoryPresenter> {
  private final MembersInjector<OrderHistoryPresenter> membersInjector;

  private final Provider<UserUseCase> userUseCaseProvider;

  public OrderHistoryPresenter_Factory(
      MembersInjector<OrderHistoryPresenter> membersInjector,
      Provider<UserUseCase> userUseCaseProvider) {
    // This is enforced only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert userUseCaseProvider != null;
    this.userUseCaseProvider = userUseCaseProvider;
  }

  @Override
  public OrderHistoryPresenter get() {
    // Builds a new presenter on every call; nothing is cached here.
    OrderHistoryPresenter instance = new OrderHistoryPresenter(userUseCaseProvider.get());
    // Member injection has to follow construction because it writes into the object that was just
    // built.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<OrderHistoryPresenter> create(
      MembersInjector<OrderHistoryPresenter> membersInjector,
      Provider<UserUseCase> userUseCaseProvider) {
    return new OrderHistoryPresenter_Factory(membersInjector, userUseCaseProvider);
  }
}
