/*
 * Injects a NewsFragment in two steps: the BaseFragment injector first, then a NewsPresenter from
 * the provider into presenter.
 */
package vn.com.zenvevel.flower_delivery_user_android.ui.component.home_fragment.news_fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import vn.com.zenvevel.flower_delivery_user_android.ui.base.BaseFragment;

public final class NewsFragment_MembersInjector implements MembersInjector<NewsFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;

  private final Provider<NewsPresenter> presenterProvider;

  public NewsFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector, Provider<NewsPresenter> presenterProvider) {
    // These are checked only when assertions are enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(NewsFragment instance) {
    // A null instance is rejected before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Placed after the base step, so the base class's fields are ready first.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<NewsFragment> create(
      MembersInjector<BaseFragment> supertypeInjector, Provider<NewsPresenter> presenterProvider) {
    return new NewsFragment_MembersInjector(supertypeInjector, presenterProvider);
  }
}
