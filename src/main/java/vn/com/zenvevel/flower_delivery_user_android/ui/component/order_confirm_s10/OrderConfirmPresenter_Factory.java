/*
 * Builds OrderConfirmPresenter instances for Dagger. Each get() builds a new presenter from a
 * UserUseCase supplied by the provider and then runs member injection on it. create is the static
 * entry point that wires both dependencies.
 */
package vn.com.zenvevel.flower_delivery_user_android.ui.component.order_confirm_s10;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import vn.com.zenvevel.flower_delivery_user_android.use_case.UserUseCase;

public final class OrderConfirmPresenter_Factory implements Factory<OrderConfirmPresenter> {
  private final MembersInjector<OrderConfirmPresenter> membersInjector;

  private final Provider<UserUseCase> userUseCaseProvider;

  public OrderConfirmPresenter_Factory(
      MembersInjector<OrderConfirmPresenter> membersInjector,
      Provider<UserUseCase> userUseCaseProvider) {
    // These asserts run only when assertions are enabled; otherwise a null argument is stored and
    // fails later in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert userUseCaseProvider != null;
    this.userUseCaseProvider = userUseCaseProvider;
  }

  @Override
  public OrderConfirmPresenter get() {
    // A new presenter is built on each call, and this class keeps no instance between calls.
    OrderConfirmPresenter instance =
        new OrderConfirmPresenter(
            userUseCaseProvider.get());
    // Member injection runs after construction, so injected fields are not set while the
    // constructor runs.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<OrderConfirmPresenter> create(
      MembersInjector<OrderConfirmPresenter> membersInjector,
      Provider<UserUseCase> userUseCaseProvider) {
    return new OrderConfirmPresenter_Factory(membersInjector, userUseCaseProvider);
  }
}
