/*
 * Builds DetailOrderPresenter instances for Dagger. get constructs a presenter with a UserUseCase
 * from the provider, then runs the members injector on it, so each call returns a new presenter.
 * create just wraps the constructor. The asserts reject null arguments only when assertions are
 * enabled.
 */
package vn.com.zenvevel.flower_delivery_user_android.ui.component.detail_order_s10;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import vn.com.zenvevel.flower_delivery_user_android.use_case.UserUseCase;

public final class DetailOrderPresenter_Factory implements Factory<DetailOrderPresenter> {
  private final MembersInjector<DetailOrderPresenter> membersInjector;

  private final Provider<UserUseCase> userUseCaseProvider;

  public DetailOrderPresenter_Factory(
      MembersInjector<DetailOrderPresenter> membersInjector,
      Provider<UserUseCase> userUseCaseProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert userUseCaseProvider != null;
    this.userUseCaseProvider = userUseCaseProvider;
  }

  @Override
  public DetailOrderPresenter get() {
    DetailOrderPresenter instance = new DetailOrderPresenter(userUseCaseProvider.get());
    // Members are injected after construction, so the constructor cannot rely on any injected
    // fields.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<DetailOrderPresenter> create(
      MembersInjector<DetailOrderPresenter> membersInjector,
      Provider<UserUseCase> userUseCaseProvider) {
    return new DetailOrderPresenter_Factory(membersInjector, userUseCaseProvider);
  }
}
