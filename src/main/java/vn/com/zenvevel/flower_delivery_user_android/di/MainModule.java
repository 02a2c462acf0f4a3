package vn.com.zenvevel.flower_delivery_user_android.di;

import com.google.gson.Gson;

import dagger.Module;
import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Singleton;

import vn.com.zenvevel.flower_delivery_user_android.data.local.LocalRepository;

/**
 * One Gson and one LocalRepository per component; a new CompositeDisposable for each use case.
 */
@Module
public class MainModule {
    @Provides
    @Singleton
    Gson provideGson() {
        return new Gson();
    }

    @Provides
    @Singleton
    LocalRepository provideLocalRepository() {
        return new LocalRepository();
    }

    @Provides
    CompositeDisposable provideCompositeSubscription() {
        return new CompositeDisposable();
    }
}
