/*
 * Dagger factory for the LocalRepository binding. Each get call makes the module build a new
 * LocalRepository, because this factory keeps none itself.
 */
package vn.com.zenvevel.flower_delivery_user_android.di;

import dagger.internal.Factory;

import vn.com.zenvevel.flower_delivery_user_android.data.local.LocalRepository;

public final class MainModule_ProvideLocalRepositoryFactory implements Factory<LocalRepository> {
  private final MainModule module;

  public MainModule_ProvideLocalRepositoryFactory(MainModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public LocalRepository get() {
    LocalRepository provided = module.provideLocalRepository();
    if (provided == null) {
      // A null from the module becomes a NullPointerException here, so injection fails instead of
      // handing out null.
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<LocalRepository> create(MainModule module) {
    return new MainModule_ProvideLocalRepositoryFactory(module);
  }
}
