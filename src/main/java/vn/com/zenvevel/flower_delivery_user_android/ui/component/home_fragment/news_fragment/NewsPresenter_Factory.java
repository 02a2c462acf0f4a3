/*
 * Builds NewsPresenter instances for the dependency graph. Each get call takes a UserUseCase from
 * its provider, passes it to the constructor, and then runs member injection on the new instance.
 */
package vn.com.zenvevel.flower_delivery_user_android.ui.component.home_fragment.news_fragment;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import vn.com.zenvevel.flower_delivery_user_android.use_case.UserUseCase;

public final class NewsPresenter_Factory implements Factory<NewsPresenter> {
    private final MembersInjector<NewsPresenter> membersInjector;
    private final Provider<UserUseCase> userUseCaseProvider;

    public NewsPresenter_Factory(
            MembersInjector<NewsPresenter> membersInjector,
            Provider<UserUseCase> userUseCaseProvider) {
        // These asserts run only when the JVM has assertions enabled; otherwise null arguments are
        // stored as given.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert userUseCaseProvider != null;
        this.userUseCaseProvider = userUseCaseProvider;
    }

    @Override
    public NewsPresenter get() {
        NewsPresenter instance = new NewsPresenter(userUseCaseProvider.get());
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<NewsPresenter> create(
            MembersInjector<NewsPresenter> membersInjector,
            Provider<UserUseCase> userUseCaseProvider) {
        // Static entry point that does the same as the constructor.
        return new NewsPresenter_Factory(membersInjector, userUseCaseProvider);
    }
}
