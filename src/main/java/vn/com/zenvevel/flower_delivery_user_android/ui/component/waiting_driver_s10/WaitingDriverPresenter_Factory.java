/*
 * Builds a WaitingDriverPresenter on each get() call. It takes a UserUseCase from its provider,
 * passes it to the constructor, and then has the members injector fill the new instance's injected
 * fields before returning it. Nothing is cached, so every call returns a separate presenter.
 */
package vn.com.zenvevel.flower_delivery_user_android.ui.component.waiting_driver_s10;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import vn.com.zenvevel.flower_delivery_user_android.use_case.UserUseCase;

public final class WaitingDriverPresenter_Factory implements Factory<WaitingDriverPresenter> {
  private final MembersInjector<WaitingDriverPresenter> membersInjector;

  private final Provider<UserUseCase> userUseCaseProvider;

  public WaitingDriverPresenter_Factory(
      MembersInjector<WaitingDriverPresenter> membersInjector,
      Provider<UserUseCase> userUseCaseProvider) {
    // Java assertions are off unless the runtime enables them, so a null argument usually gets
    // past this check and only fails later, inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert userUseCaseProvider != null;
    this.userUseCaseProvider = userUseCaseProvider;
  }

  @Override
  public WaitingDriverPresenter get() {
    WaitingDriverPresenter instance = new WaitingDriverPresenter(userUseCaseProvider.get());
    // Field injection can only run once the constructor has returned, which is why it comes second
    // here.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<WaitingDriverPresenter> create(
      MembersInjector<WaitingDriverPresenter> membersInjector,
      Provider<UserUseCase> userUseCaseProvider) {
    return new WaitingDriverPresenter_Factory(membersInjector, userUseCaseProvider);
  }
}
