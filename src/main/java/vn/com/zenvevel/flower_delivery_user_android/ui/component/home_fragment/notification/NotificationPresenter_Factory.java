/*
 * Each get() makes a new NotificationPresenter and asks userUseCaseProvider for a use case once
 * per call. Nothing is cached here, so whether instances are shared depends on the component using
 * this factory.
 */
package vn.com.zenvevel.flower_delivery_user_android.ui.component.home_fragment.notification;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import vn.com.zenvevel.flower_delivery_user_android.use_case.UserUseCase;

/**
 * Builds NotificationPresenter for Dagger: constructor injection, then member injection.
 */
public final class NotificationPresenter_Factory implements Factory<NotificationPresenter> {
  private final MembersInjector<NotificationPresenter> membersInjector;

  private final Provider<UserUseCase> userUseCaseProvider;

  public NotificationPresenter_Factory(
      MembersInjector<NotificationPresenter> membersInjector,
      Provider<UserUseCase> userUseCaseProvider) {
    // These asserts only run when assertions are enabled; otherwise a null argument surfaces
    // later, at get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert userUseCaseProvider != null;
    this.userUseCaseProvider = userUseCaseProvider;
  }

  @Override
  public NotificationPresenter get() {
    NotificationPresenter instance = new NotificationPresenter(userUseCaseProvider.get());
    // Member injection runs after construction, so injected fields are not yet set inside the
    // constructor.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<NotificationPresenter> create(
      MembersInjector<NotificationPresenter> membersInjector,
      Provider<UserUseCase> userUseCaseProvider) {
    return new NotificationPresenter_Factory(membersInjector, userUseCaseProvider);
  }
}
