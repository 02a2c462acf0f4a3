/*
 * Dagger factory for the CompositeDisposable binding. Each get call asks the module again, so
 * every injection receives a fresh CompositeDisposable; a null from the module becomes a
 * NullPointerException.
 */
package vn.com.zenvevel.flower_delivery_user_android.di;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

public final class MainModule_ProvideCompositeSubscriptionFactory implements Factory<CompositeDisposable> {
  private final MainModule module;

  public MainModule_ProvideCompositeSubscriptionFactory(MainModule module) {
    // Checked only when assertions are enabled; otherwise a null module fails at the first get.
    assert module != null;
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    CompositeDisposable provided = module.provideCompositeSubscription();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<CompositeDisposable> create(MainModule module) {
    return new MainModule_ProvideCompositeSubscriptionFactory(module);
  }
}
