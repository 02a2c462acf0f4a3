/*
 * Creates MapFMPresenter instances for dependency injection. Each get() builds a new presenter
 * from whatever UserUseCase the provider returns, then runs member injection on it before
 * returning it. create is a static shortcut to the same constructor.
 */
package vn.com.zenvevel.flower_delivery_user_android.ui.component.home_fragment.map_fragment;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import vn.com.zenvevel.flower_delivery_user_android.use_case.UserUseCase;

public final class MapFMPresenter_Factory implements Factory<MapFMPresenter> {
  private final MembersInjector<MapFMPresenter> membersInjector;

  private final Provider<UserUseCase> userUseCaseProvider;

  public MapFMPresenter_Factory(
      MembersInjector<MapFMPresenter> membersInjector,
      Provider<UserUseCase> userUseCaseProvider) {
    // These null checks run only when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert userUseCaseProvider != null;
    this.userUseCaseProvider = userUseCaseProvider;
  }

  @Override
  public MapFMPresenter get() {
    MapFMPresenter instance = new MapFMPresenter(userUseCaseProvider.get());
    // Member injection runs after construction, so the constructor cannot rely on any
    // member-injected field.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MapFMPresenter> create(
      MembersInjector<MapFMPresenter> membersInjector,
      Provider<UserUseCase> userUseCaseProvider) {
    return new MapFMPresenter_Factory(membersInjector, userUseCaseProvider);
  }
}
