/*
 * Dagger factory that builds a RemoteRepository from the ServiceGenerator its Provider yields;
 * create and the public constructor produce the same factory.
 */
package vn.com.zenvevel.flower_delivery_user_android.data.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteRepository_Factory implements Factory<RemoteRepository> {
    private final Provider<ServiceGenerator> serviceGeneratorProvider;

    public RemoteRepository_Factory(Provider<ServiceGenerator> serviceGeneratorProvider) {
        // Runs only when Java assertions are enabled; otherwise a null provider fails later,
        // inside get.
        assert serviceGeneratorProvider != null;
        this.serviceGeneratorProvider = serviceGeneratorProvider;
    }

    @Override
    public RemoteRepository get() {
        // Asks the provider again on each call, so every get returns a new RemoteRepository.
        return new RemoteRepository(this.serviceGeneratorProvider.get());
    }

    public static Factory<RemoteRepository> create(Provider<ServiceGenerator> serviceGeneratorProvider) {
        return new RemoteRepository_Factory(serviceGeneratorProvider);
    }
}
