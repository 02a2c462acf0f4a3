/*
 * Dagger provider for DataRepository: it keeps providers for the remote and local repositories and
 * builds a new DataRepository from them each time get() is called. Instances come from the static
 * create method or the constructor.
 */
package vn.com.zenvevel.flower_delivery_user_android.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.com.zenvevel.flower_delivery_user_android.data.local.LocalRepository;
import vn.com.zenvevel.flower_delivery_user_android.data.remote.RemoteRepository;

public final class DataRepository_Factory implements Factory<DataRepository> {
  private final Provider<RemoteRepository> remoteRepositoryProvider;
  private final Provider<LocalRepository> localRepositoryProvider;

  public DataRepository_Factory(
      Provider<RemoteRepository> remoteRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    // These assert checks run only when the JVM has assertions enabled; otherwise a null provider
    // is accepted here and fails later in get().
    assert remoteRepositoryProvider != null;
    this.remoteRepositoryProvider = remoteRepositoryProvider;
    assert localRepositoryProvider != null;
    this.localRepositoryProvider = localRepositoryProvider;
  }

  @Override
  public DataRepository get() {
    // No caching here: each call pulls from both providers and builds a fresh DataRepository, so
    // any singleton behaviour must come from scoping elsewhere.
    return new DataRepository(remoteRepositoryProvider.get(), localRepositoryProvider.get());
  }

  public static Factory<DataRepository> create(
      Provider<RemoteRepository> remoteRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    return new DataRepository_Factory(remoteRepositoryProvider, localRepositoryProvider);
  }
}
