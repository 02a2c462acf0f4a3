/*
 * Declares the Dagger component backed by MainModule. Each inject method fills the @Inject members
 * of one screen or home tab, so a screen can be injected only if it has its own method here. The
 * component is @Singleton, so the module's singleton bindings, Gson and LocalRepository, are
 * shared by every target injected from the same component instance. CompositeDisposable is
 * unscoped and comes new for each injection.
 */
package vn.com.zenvevel.flower_delivery_user_android.di;

import dagger.Component;

import javax.inject.Singleton;

import vn.com.zenvevel.flower_delivery_user_android.ui.component.change_password_s10.ChangePasswordActivity;
import vn.com.zenvevel.flower_delivery_user_android.ui.component.detail_order_s10.DetailOrderActivity;
import vn.com.zenvevel.flower_delivery_user_android.ui.component.driver_info_s10.DriverInfoActivity;
import vn.com.zenvevel.flower_delivery_user_android.ui.component.forgot_password_s10.ForgotPasswordActivity;
import vn.com.zenvevel.flower_delivery_user_android.ui.component.history_order_s10.OrderHistoryActivity;
import vn.com.zenvevel.flower_delivery_user_android.ui.component.home_fragment.account.AccountFragment;
import vn.com.zenvevel.flower_delivery_user_android.ui.component.home_fragment.map_fragment.MapFragment;
import vn.com.zenvevel.flower_delivery_user_android.ui.component.home_fragment.news_fragment.NewsFragment;
import vn.com.zenvevel.flower_delivery_user_android.ui.component.home_fragment.notification.NotificationFragment;
import vn.com.zenvevel.flower_delivery_user_android.ui.component.home_information_s10.HomeInformationActivity;
import vn.com.zenvevel.flower_delivery_user_android.ui.component.home_s10.HomeActivity;
import vn.com.zenvevel.flower_delivery_user_android.ui.component.login_s10.LoginActivity;
import vn.com.zenvevel.flower_delivery_user_android.ui.component.order_confirm_s10.OrderConfirmActivity;
import vn.com.zenvevel.flower_delivery_user_android.ui.component.profile_s10.ProfileActivity;
import vn.com.zenvevel.flower_delivery_user_android.ui.component.register_s10.RegisterActivity;
import vn.com.zenvevel.flower_delivery_user_android.ui.component.splash_s10.SplashActivity;
import vn.com.zenvevel.flower_delivery_user_android.ui.component.waiting_driver_s10.WaitingDriverActivity;
import vn.com.zenvevel.flower_delivery_user_android.ui.component.web_browser_s10.WebBrowserActivity;

/**
 * Injects the presenter of each screen and fragment.
 */
@Singleton
@Component(modules = MainModule.class)
public interface MainComponent {
    /**
     * Dagger picks the overload by the argument's static type, so each screen must pass itself
     * typed as its own class; a reference typed as BaseActivity or BaseFragment matches none of
     * these methods.
     */
    void inject(SplashActivity splashActivity);

    void inject(LoginActivity loginActivity);

    void inject(ForgotPasswordActivity forgotPasswordActivity);

    void inject(RegisterActivity registerActivity);

    void inject(HomeActivity homeActivity);

    void inject(ProfileActivity profileActivity);

    void inject(ChangePasswordActivity changePasswordActivity);

    void inject(WaitingDriverActivity waitingDriverActivity);

    void inject(OrderHistoryActivity orderHistoryActivity);

    void inject(DetailOrderActivity detailOrderActivity);

    void inject(HomeInformationActivity homeInformationActivity);

    /**
     * The home tabs are fragments, injected through the same component and so sharing its
     * singletons with the activities.
     */
    void inject(AccountFragment accountFragment);

    void inject(MapFragment mapFragment);

    void inject(OrderConfirmActivity orderConfirmActivity);

    void inject(NotificationFragment notificationFragment);

    void inject(NewsFragment newsFragment);

    void inject(WebBrowserActivity webBrowserActivity);

    void inject(DriverInfoActivity driverInfoActivity);
}
