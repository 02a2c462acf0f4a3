/*
 * Injects a MapFragment. The BaseFragment fields are filled first, then a MapFMPresenter from the
 * provider is placed in presenter.
 */
package vn.com.zenvevel.flower_delivery_user_android.ui.component.home_fragment.map_fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import vn.com.zenvevel.flower_delivery_user_android.ui.base.BaseFragment;

public final class MapFragment_MembersInjector implements MembersInjector<MapFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;

  private final Provider<MapFMPresenter> presenterProvider;

  public MapFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector, Provider<MapFMPresenter> presenterProvider) {
    // These hold only when assertions are enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(MapFragment instance) {
    // A null instance is rejected before either injector runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Takes a value from the provider on every call. Whether that value is shared depends on the
    // provider's scope.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<MapFragment> create(
      MembersInjector<BaseFragment> supertypeInjector, Provider<MapFMPresenter> presenterProvider) {
    return new MapFragment_MembersInjector(supertypeInjector, presenterProvider);
  }
}
