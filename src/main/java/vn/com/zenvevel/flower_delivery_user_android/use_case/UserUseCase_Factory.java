/*
 * Creates a new UserUseCase on each get(), passing it the DataRepository and CompositeDisposable
 * its providers give at that moment. Unlike the presenter factories it has no members injector, so
 * the instance is finished once the constructor returns.
 */
package vn.com.zenvevel.flower_delivery_user_android.use_case;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import vn.com.zenvevel.flower_delivery_user_android.data.DataRepository;

public final class UserUseCase_Factory implements Factory<UserUseCase> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public UserUseCase_Factory(
      Provider<DataRepository> dataRepositoryProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    assert dataRepositoryProvider != null;
    this.dataRepositoryProvider = dataRepositoryProvider;
    assert compositeDisposableProvider != null;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public UserUseCase get() {
    // Whether the repository and disposable are shared between calls depends on how those
    // providers are scoped, not on this factory.
    return new UserUseCase(dataRepositoryProvider.get(), compositeDisposableProvider.get());
  }

  public static Factory<UserUseCase> create(
      Provider<DataRepository> dataRepositoryProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new UserUseCase_Factory(dataRepositoryProvider, compositeDisposableProvider);
  }
}
