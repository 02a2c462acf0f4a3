/*
 * Dagger factory that builds a ServiceGenerator around the Gson instance its Provider yields,
 * creating a new generator on each get.
 */
package vn.com.zenvevel.flower_delivery_user_android.data.remote;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceGenerator_Factory implements Factory<ServiceGenerator> {
    private final Provider<Gson> gsonProvider;

    public ServiceGenerator_Factory(Provider<Gson> gsonProvider) {
        // Checked only when Java assertions are enabled; otherwise a null provider fails later, at
        // get.
        assert gsonProvider != null;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public ServiceGenerator get() {
        return new ServiceGenerator(this.gsonProvider.get());
    }

    public static Factory<ServiceGenerator> create(Provider<Gson> gsonProvider) {
        return new ServiceGenerator_Factory(gsonProvider);
    }
}
