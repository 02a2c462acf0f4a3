/*
 * Builds the object graph for the app's screens and injects it into them on request. initialize
 * wires providers in dependency order: MainModule supplies Gson, a LocalRepository and a
 * CompositeDisposable; Gson feeds a ServiceGenerator, which feeds a RemoteRepository; both
 * repositories feed a DataRepository, which with the disposable feeds a UserUseCase. That one
 * provider goes to all eighteen presenter factories. Each inject overload hands its activity or
 * fragment to the matching MembersInjector, built on that screen's presenter provider. Only Gson,
 * ServiceGenerator and LocalRepository are wrapped in ScopedProvider, so only they are kept as one
 * instance per component.
 */
package vn.com.zenvevel.flower_delivery_user_android.di;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import vn.com.zenvevel.flower_delivery_user_android.data.DataRepository;
import vn.com.zenvevel.flower_delivery_user_android.data.DataRepository_Factory;
import vn.com.zenvevel.flower_delivery_user_android.data.local.LocalRepository;
import vn.com.zenvevel.flower_delivery_user_android.data.remote.RemoteRepository;
import vn.com.zenvevel.flower_delivery_user_android.data.remote.RemoteRepository_Factory;
import vn.com.zenvevel.flower_delivery_user_android.data.remote.ServiceGenerator;
import vn.com.zenvevel.flower_delivery_user_android.data.remote.ServiceGenerator_Factory;
import vn.com.zenvevel.flower_delivery_user_android.ui.component.change_password_s10.ChangePasswordActivity;
import vn.com.zenvevel.flower_delivery_user_android.ui.component.change_password_s10.ChangePasswordActivity_MembersInjector;
import vn.com.zenvevel.flower_delivery_user_android.ui.component.change_password_s10.ChangePasswordPresenter;
import vn.com.zenvevel.flower_delivery_user_android.ui.component.change_password_s10.ChangePasswordPresenter_Factory;
import vn.com.zenvevel.flower_delivery_user_android.ui.component.detail_order_s10.DetailOrderActivity;
import vn.com.zenvevel.flower_delivery_user_android.ui.component.detail_order_s10.DetailOrderActivity_MembersInjector;
import vn.com.zenvevel.flower_delivery_user_android.ui.component.detail_order_s10.DetailOrderPresenter;
import vn.com.zenvevel.flower_delivery_user_android.ui.component.detail_order_s10.DetailOrderPresenter_Factory;
import vn.com.zenvevel.flower_delivery_user_android.ui.component.driver_info_s10.DriverInfoActivity;
import vn.com.zenvevel.flower_delivery_user_android.ui.component.driver_info_s10.DriverInfoActivity_MembersInjector;
import vn.com.zenvevel.flower_delivery_user_android.ui.component.driver_info_s10.DriverInfoPresenter;
import vn.com.zenvevel.flower_delivery_user_android.ui.component.driver_info_s10.DriverInfoPresenter_Factory;
import vn.com.zenvevel.flower_delivery_user_android.ui.component.forgot_password_s10.ForgotPasswordActivity;
import vn.com.zenvevel.flower_delivery_user_android.ui.component.forgot_password_s10.ForgotPasswordActivity_MembersInjector;
import vn.com.zenvevel.flower_delivery_user_android.ui.component.forgot_password_s10.ForgotPasswordPresenter;
import vn.com.zenvevel.flower_delivery_user_android.ui.component.forgot_password_s10.ForgotPasswordPresenter_Factory;
import vn.com.zenvevel.flower_delivery_user_android.ui.component.history_order_s10.OrderHistoryActivity;
import vn.com.zenvevel.flower_delivery_user_android.ui.component.history_order_s10.OrderHistoryActivity_MembersInjector;
import vn.com.zenvevel.flower_delivery_user_android.ui.component.history_order_s10.OrderHistoryPresenter;
import vn.com.zenvevel.flower_delivery_user_android.ui.component.history_order_s10.OrderHistoryPresenter_Factory;
import vn.com.zenvevel.flower_delivery_user_android.ui.component.home_fragment.account.AccountFragment;
import vn.com.zenvevel.flower_delivery_user_android.ui.component.home_fragment.account.AccountFragment_MembersInjector;
import vn.com.zenvevel.flower_delivery_user_android.ui.component.home_fragment.account.AccountPresenter;
import vn.com.zenvevel.flower_delivery_user_android.ui.component.home_fragment.account.AccountPresenter_Factory;
import vn.com.zenvevel.flower_delivery_user_android.ui.component.home_fragment.map_fragment.MapFMPresenter;
import vn.com.zenvevel.flower_delivery_user_android.ui.component.home_fragment.map_fragment.MapFMPresenter_Factory;
import vn.com.zenvevel.flower_delivery_user_android.ui.component.home_fragment.map_fragment.MapFragment;
import vn.com.zenvevel.flower_delivery_user_android.ui.component.home_fragment.map_fragment.MapFragment_MembersInjector;
import vn.com.zenvevel.flower_delivery_user_android.ui.component.home_fragment.news_fragment.NewsFragment;
import vn.com.zenvevel.flower_delivery_user_android.ui.component.home_fragment.news_fragment.NewsFragment_MembersInjector;
import vn.com.zenvevel.flower_delivery_user_android.ui.component.home_fragment.news_fragment.NewsPresenter;
import vn.com.zenvevel.flower_delivery_user_android.ui.component.home_fragment.news_fragment.NewsPresenter_Factory;
import vn.com.zenvevel.flower_delivery_user_android.ui.component.home_fragment.notification.NotificationFragment;
import vn.com.zenvevel.flower_delivery_user_android.ui.component.home_fragment.notification.NotificationFragment_MembersInjector;
import vn.com.zenvevel.flower_delivery_user_android.ui.component.home_fragment.notification.NotificationPresenter;
import vn.com.zenvevel.flower_delivery_user_android.ui.component.home_fragment.notification.NotificationPresenter_Factory;
import vn.com.zenvevel.flower_delivery_user_android.ui.component.home_information_s10.HomeInformationActivity;
import vn.com.zenvevel.flower_delivery_user_android.ui.component.home_information_s10.HomeInformationActivity_MembersInjector;
import vn.com.zenvevel.flower_delivery_user_android.ui.component.home_information_s10.HomeInformationPresenter;
import vn.com.zenvevel.flower_delivery_user_android.ui.component.home_information_s10.HomeInformationPresenter_Factory;
import vn.com.zenvevel.flower_delivery_user_android.ui.component.home_s10.HomeActivity;
import vn.com.zenvevel.flower_delivery_user_android.ui.component.home_s10.HomeActivity_MembersInjector;
import vn.com.zenvevel.flower_delivery_user_android.ui.component.home_s10.HomePresenter;
import vn.com.zenvevel.flower_delivery_user_android.ui.component.home_s10.HomePresenter_Factory;
import vn.com.zenvevel.flower_delivery_user_android.ui.component.login_s10.LoginActivity;
import vn.com.zenvevel.flower_delivery_user_android.ui.component.login_s10.LoginActivity_MembersInjector;
import vn.com.zenvevel.flower_delivery_user_android.ui.component.login_s10.LoginPresenter;
import vn.com.zenvevel.flower_delivery_user_android.ui.component.login_s10.LoginPresenter_Factory;
import vn.com.zenvevel.flower_delivery_user_android.ui.component.order_confirm_s10.OrderConfirmActivity;
import vn.com.zenvevel.flower_delivery_user_android.ui.component.order_confirm_s10.OrderConfirmActivity_MembersInjector;
import vn.com.zenvevel.flower_delivery_user_android.ui.component.order_confirm_s10.OrderConfirmPresenter;
import vn.com.zenvevel.flower_delivery_user_android.ui.component.order_confirm_s10.OrderConfirmPresenter_Factory;
import vn.com.zenvevel.flower_delivery_user_android.ui.component.profile_s10.ProfileActivity;
import vn.com.zenvevel.flower_delivery_user_android.ui.component.profile_s10.ProfileActivity_MembersInjector;
import vn.com.zenvevel.flower_delivery_user_android.ui.component.profile_s10.ProfilePresenter;
import vn.com.zenvevel.flower_delivery_user_android.ui.component.profile_s10.ProfilePresenter_Factory;
import vn.com.zenvevel.flower_delivery_user_android.ui.component.register_s10.RegisterActivity;
import vn.com.zenvevel.flower_delivery_user_android.ui.component.register_s10.RegisterActivity_MembersInjector;
import vn.com.zenvevel.flower_delivery_user_android.ui.component.register_s10.RegisterPresenter;
import vn.com.zenvevel.flower_delivery_user_android.ui.component.register_s10.RegisterPresenter_Factory;
import vn.com.zenvevel.flower_delivery_user_android.ui.component.splash_s10.SplashActivity;
import vn.com.zenvevel.flower_delivery_user_android.ui.component.splash_s10.SplashActivity_MembersInjector;
import vn.com.zenvevel.flower_delivery_user_android.ui.component.splash_s10.SplashPresenter;
import vn.com.zenvevel.flower_delivery_user_android.ui.component.splash_s10.SplashPresenter_Factory;
import vn.com.zenvevel.flower_delivery_user_android.ui.component.waiting_driver_s10.WaitingDriverActivity;
import vn.com.zenvevel.flower_delivery_user_android.ui.component.waiting_driver_s10.WaitingDriverActivity_MembersInjector;
import vn.com.zenvevel.flower_delivery_user_android.ui.component.waiting_driver_s10.WaitingDriverPresenter;
import vn.com.zenvevel.flower_delivery_user_android.ui.component.waiting_driver_s10.WaitingDriverPresenter_Factory;
import vn.com.zenvevel.flower_delivery_user_android.ui.component.web_browser_s10.WebBrowserActivity;
import vn.com.zenvevel.flower_delivery_user_android.ui.component.web_browser_s10.WebBrowserActivity_MembersInjector;
import vn.com.zenvevel.flower_delivery_user_android.ui.component.web_browser_s10.WebBrowserPresenter;
import vn.com.zenvevel.flower_delivery_user_android.ui.component.web_browser_s10.WebBrowserPresenter_Factory;
import vn.com.zenvevel.flower_delivery_user_android.use_case.UserUseCase;
import vn.com.zenvevel.flower_delivery_user_android.use_case.UserUseCase_Factory;

/**
 * Instances come only through builder() or create(), since the constructor is private; each
 * instance builds its own ScopedProvider wrappers, so the cached objects are per component, not
 * per process.
 */
public final class DaggerMainComponent implements MainComponent {
  /**
   * Wrapped in ScopedProvider in initialize, so the first get() calls the module and later calls
   * return that same Gson.
   */
  private Provider<Gson> provideGsonProvider;

  /**
   * Also cached per component and built from the cached Gson, so all RemoteRepository instances
   * made here get the same ServiceGenerator.
   */
  private Provider<ServiceGenerator> serviceGeneratorProvider;

  /**
   * A plain factory with no ScopedProvider around it, so this component keeps no single
   * RemoteRepository; each request goes through the factory.
   */
  private Provider<RemoteRepository> remoteRepositoryProvider;

  /**
   * Cached like Gson: the module is asked once, and later DataRepository requests reuse that
   * LocalRepository.
   */
  private Provider<LocalRepository> provideLocalRepositoryProvider;

  /**
   * Combines the remote and local providers and is not cached here; it is the only path from the
   * repositories up to UserUseCase.
   */
  private Provider<DataRepository> dataRepositoryProvider;

  /**
   * Taken from MainModule without caching; in this component its only consumer is the UserUseCase
   * factory.
   */
  private Provider<CompositeDisposable> provideCompositeSubscriptionProvider;

  /**
   * The single provider handed to all eighteen presenter factories, so every screen's presenter
   * reaches data through UserUseCase; this component does not cache it.
   */
  private Provider<UserUseCase> userUseCaseProvider;

  /**
   * Every screen has a pair like this one: a presenter provider built on userUseCaseProvider, and
   * a MembersInjector that holds that provider and is used by the matching inject overload.
   */
  private Provider<SplashPresenter> splashPresenterProvider;

  /**
   * Used only by inject(SplashActivity), and it holds splashPresenterProvider as the source for
   * the activity's presenter.
   */
  private MembersInjector<SplashActivity> splashActivityMembersInjector;

  private Provider<LoginPresenter> loginPresenterProvider;

  private MembersInjector<LoginActivity> loginActivityMembersInjector;

  private Provider<ForgotPasswordPresenter> forgotPasswordPresenterProvider;

  private MembersInjector<ForgotPasswordActivity> forgotPasswordActivityMembersInjector;

  private Provider<RegisterPresenter> registerPresenterProvider;

  private MembersInjector<RegisterActivity> registerActivityMembersInjector;

  private Provider<HomePresenter> homePresenterProvider;

  private MembersInjector<HomeActivity> homeActivityMembersInjector;

  private Provider<ProfilePresenter> profilePresenterProvider;

  private MembersInjector<ProfileActivity> profileActivityMembersInjector;

  private Provider<ChangePasswordPresenter> changePasswordPresenterProvider;

  private MembersInjector<ChangePasswordActivity> changePasswordActivityMembersInjector;

  private Provider<WaitingDriverPresenter> waitingDriverPresenterProvider;

  private MembersInjector<WaitingDriverActivity> waitingDriverActivityMembersInjector;

  private Provider<OrderHistoryPresenter> orderHistoryPresenterProvider;

  private MembersInjector<OrderHistoryActivity> orderHistoryActivityMembersInjector;

  private Provider<DetailOrderPresenter> detailOrderPresenterProvider;

  private MembersInjector<DetailOrderActivity> detailOrderActivityMembersInjector;

  private Provider<HomeInformationPresenter> homeInformationPresenterProvider;

  private MembersInjector<HomeInformationActivity> homeInformationActivityMembersInjector;

  private Provider<AccountPresenter> accountPresenterProvider;

  /**
   * Fragments use the same pair pattern as activities; AccountFragment, MapFragment,
   * NotificationFragment and NewsFragment are the four fragment targets.
   */
  private MembersInjector<AccountFragment> accountFragmentMembersInjector;

  private Provider<MapFMPresenter> mapFMPresenterProvider;

  private MembersInjector<MapFragment> mapFragmentMembersInjector;

  private Provider<OrderConfirmPresenter> orderConfirmPresenterProvider;

  private MembersInjector<OrderConfirmActivity> orderConfirmActivityMembersInjector;

  private Provider<NotificationPresenter> notificationPresenterProvider;

  private MembersInjector<NotificationFragment> notificationFragmentMembersInjector;

  private Provider<NewsPresenter> newsPresenterProvider;

  private MembersInjector<NewsFragment> newsFragmentMembersInjector;

  private Provider<WebBrowserPresenter> webBrowserPresenterProvider;

  private MembersInjector<WebBrowserActivity> webBrowserActivityMembersInjector;

  private Provider<DriverInfoPresenter> driverInfoPresenterProvider;

  private MembersInjector<DriverInfoActivity> driverInfoActivityMembersInjector;

  /**
   * Private so that construction goes through Builder, whose build() guarantees builder.mainModule
   * is non-null before initialize reads it.
   */
  private DaggerMainComponent(Builder builder) {
    // Checked only when Java assertions are enabled; otherwise a null builder would fail at the
    // first builder.mainModule read in initialize.
    assert builder != null;
    // All providers and injectors are assigned here, before any inject call can run, because the
    // inject methods use the injector fields directly.
    initialize(builder);
  }

  /**
   * Returns a fresh Builder; calling build() on it without mainModule(...) falls back to a new
   * MainModule.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Shortcut for builder().build(), so the graph always uses a default MainModule;
   * builder().mainModule(m).build() is the way to supply another one.
   */
  public static MainComponent create() {
    return builder().build();
  }

  /**
   * Order matters: Java passes each field's current value, so moving a line above the line that
   * assigns the provider it uses would hand that factory null.
   */
  private void initialize(final Builder builder) {

    // Gson comes first because ServiceGenerator depends on it; ScopedProvider makes the module
    // method run at most once per component.
    this.provideGsonProvider = ScopedProvider.create(MainModule_ProvideGsonFactory.create(builder.mainModule));

    // The ServiceGenerator factory gets the scoped Gson provider and is scoped itself, so
    // injecting LoginActivity and then HomeActivity reaches the same ServiceGenerator and the same
    // Gson.
    this.serviceGeneratorProvider =
        ScopedProvider.create(ServiceGenerator_Factory.create(provideGsonProvider));

    // Must come after serviceGeneratorProvider is assigned; this one is left unscoped.
    this.remoteRepositoryProvider = RemoteRepository_Factory.create(serviceGeneratorProvider);

    // Independent of the remote chain, so it only needs to come before DataRepository.
    this.provideLocalRepositoryProvider =
        ScopedProvider.create(MainModule_ProvideLocalRepositoryFactory.create(builder.mainModule));

    // Needs both repository providers, so it is placed after both are assigned.
    this.dataRepositoryProvider =
        DataRepository_Factory.create(remoteRepositoryProvider, provideLocalRepositoryProvider);

    // Supplied by the module and unscoped; it is assigned before UserUseCase, its only consumer
    // here.
    this.provideCompositeSubscriptionProvider =
        MainModule_ProvideCompositeSubscriptionFactory.create(builder.mainModule);

    // Joins data access and the disposable into the use case that every presenter below depends
    // on, so all presenter lines must follow this one.
    this.userUseCaseProvider =
        UserUseCase_Factory.create(dataRepositoryProvider, provideCompositeSubscriptionProvider);

    // Dagger's do-nothing MembersInjectors.noOp() is the first argument; the explicit type
    // argument fixes its type to SplashPresenter.
    this.splashPresenterProvider =
        SplashPresenter_Factory.create(
            MembersInjectors.<SplashPresenter>noOp(), userUseCaseProvider);

    // The activity's injector also takes a noOp first argument, with the type inferred here, plus
    // the presenter provider just assigned, so it must follow splashPresenterProvider.
    this.splashActivityMembersInjector =
        SplashActivity_MembersInjector.create(
            MembersInjectors.noOp(), splashPresenterProvider);

    this.loginPresenterProvider =
        LoginPresenter_Factory.create(MembersInjectors.<LoginPresenter>noOp(), userUseCaseProvider);

    this.loginActivityMembersInjector =
        LoginActivity_MembersInjector.create(
            MembersInjectors.noOp(), loginPresenterProvider);

    this.forgotPasswordPresenterProvider =
        ForgotPasswordPresenter_Factory.create(
            MembersInjectors.<ForgotPasswordPresenter>noOp(), userUseCaseProvider);

    this.forgotPasswordActivityMembersInjector =
        ForgotPasswordActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            forgotPasswordPresenterProvider);

    this.registerPresenterProvider =
        RegisterPresenter_Factory.create(
            MembersInjectors.<RegisterPresenter>noOp(), userUseCaseProvider);

    this.registerActivityMembersInjector =
        RegisterActivity_MembersInjector.create(
            MembersInjectors.noOp(), registerPresenterProvider);

    this.homePresenterProvider =
        HomePresenter_Factory.create(MembersInjectors.<HomePresenter>noOp(), userUseCaseProvider);

    this.homeActivityMembersInjector =
        HomeActivity_MembersInjector.create(
            MembersInjectors.noOp(), homePresenterProvider);

    this.profilePresenterProvider =
        ProfilePresenter_Factory.create(
            MembersInjectors.<ProfilePresenter>noOp(), userUseCaseProvider);

    this.profileActivityMembersInjector =
        ProfileActivity_MembersInjector.create(
            MembersInjectors.noOp(), profilePresenterProvider);

    this.changePasswordPresenterProvider =
        ChangePasswordPresenter_Factory.create(
            MembersInjectors.<ChangePasswordPresenter>noOp(), userUseCaseProvider);

    this.changePasswordActivityMembersInjector =
        ChangePasswordActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            changePasswordPresenterProvider);

    this.waitingDriverPresenterProvider =
        WaitingDriverPresenter_Factory.create(
            MembersInjectors.<WaitingDriverPresenter>noOp(), userUseCaseProvider);

    this.waitingDriverActivityMembersInjector =
        WaitingDriverActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            waitingDriverPresenterProvider);

    this.orderHistoryPresenterProvider =
        OrderHistoryPresenter_Factory.create(
            MembersInjectors.<OrderHistoryPresenter>noOp(), userUseCaseProvider);

    this.orderHistoryActivityMembersInjector =
        OrderHistoryActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            orderHistoryPresenterProvider);

    this.detailOrderPresenterProvider =
        DetailOrderPresenter_Factory.create(
            MembersInjectors.<DetailOrderPresenter>noOp(), userUseCaseProvider);

    this.detailOrderActivityMembersInjector =
        DetailOrderActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            detailOrderPresenterProvider);

    this.homeInformationPresenterProvider =
        HomeInformationPresenter_Factory.create(
            MembersInjectors.<HomeInformationPresenter>noOp(), userUseCaseProvider);

    this.homeInformationActivityMembersInjector =
        HomeInformationActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            homeInformationPresenterProvider);

    this.accountPresenterProvider =
        AccountPresenter_Factory.create(
            MembersInjectors.<AccountPresenter>noOp(), userUseCaseProvider);

    // Fragment injectors are built the same way as activity injectors, each after its own
    // presenter provider.
    this.accountFragmentMembersInjector =
        AccountFragment_MembersInjector.create(
            MembersInjectors.noOp(), accountPresenterProvider);

    this.mapFMPresenterProvider =
        MapFMPresenter_Factory.create(
            MembersInjectors.<MapFMPresenter>noOp(), userUseCaseProvider);

    // MapFragment is paired with mapFMPresenterProvider; the provider name does not match the
    // fragment name, so trace it by this line.
    this.mapFragmentMembersInjector =
        MapFragment_MembersInjector.create(
            MembersInjectors.noOp(), mapFMPresenterProvider);

    this.orderConfirmPresenterProvider =
        OrderConfirmPresenter_Factory.create(
            MembersInjectors.<OrderConfirmPresenter>noOp(), userUseCaseProvider);

    this.orderConfirmActivityMembersInjector =
        OrderConfirmActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            orderConfirmPresenterProvider);

    this.notificationPresenterProvider =
        NotificationPresenter_Factory.create(
            MembersInjectors.<NotificationPresenter>noOp(), userUseCaseProvider);

    this.notificationFragmentMembersInjector =
        NotificationFragment_MembersInjector.create(
            MembersInjectors.noOp(),
            notificationPresenterProvider);

    this.newsPresenterProvider =
        NewsPresenter_Factory.create(MembersInjectors.<NewsPresenter>noOp(), userUseCaseProvider);

    this.newsFragmentMembersInjector =
        NewsFragment_MembersInjector.create(
            MembersInjectors.noOp(), newsPresenterProvider);

    this.webBrowserPresenterProvider =
        WebBrowserPresenter_Factory.create(
            MembersInjectors.<WebBrowserPresenter>noOp(), userUseCaseProvider);

    this.webBrowserActivityMembersInjector =
        WebBrowserActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            webBrowserPresenterProvider);

    this.driverInfoPresenterProvider =
        DriverInfoPresenter_Factory.create(
            MembersInjectors.<DriverInfoPresenter>noOp(), userUseCaseProvider);

    // The last pair. Any new screen needs its own provider and injector assigned in this method
    // after userUseCaseProvider, plus a matching inject overload.
    this.driverInfoActivityMembersInjector =
        DriverInfoActivity_MembersInjector.create(
            MembersInjectors.noOp(), driverInfoPresenterProvider);
  }

  /**
   * Each inject overload is a single delegation; Java picks the overload at compile time from the
   * argument's static type.
   */
  @Override
  public void inject(SplashActivity splashActivity) {
    splashActivityMembersInjector.injectMembers(splashActivity);
  }

  @Override
  public void inject(LoginActivity loginActivity) {
    loginActivityMembersInjector.injectMembers(loginActivity);
  }

  @Override
  public void inject(ForgotPasswordActivity forgotPasswordActivity) {
    forgotPasswordActivityMembersInjector.injectMembers(forgotPasswordActivity);
  }

  @Override
  public void inject(RegisterActivity registerActivity) {
    registerActivityMembersInjector.injectMembers(registerActivity);
  }

  @Override
  public void inject(HomeActivity homeActivity) {
    homeActivityMembersInjector.injectMembers(homeActivity);
  }

  @Override
  public void inject(ProfileActivity profileActivity) {
    profileActivityMembersInjector.injectMembers(profileActivity);
  }

  @Override
  public void inject(ChangePasswordActivity changePasswordActivity) {
    changePasswordActivityMembersInjector.injectMembers(changePasswordActivity);
  }

  @Override
  public void inject(WaitingDriverActivity waitingDriverActivity) {
    waitingDriverActivityMembersInjector.injectMembers(waitingDriverActivity);
  }

  @Override
  public void inject(OrderHistoryActivity orderHistoryActivity) {
    orderHistoryActivityMembersInjector.injectMembers(orderHistoryActivity);
  }

  @Override
  public void inject(DetailOrderActivity detailOrderActivity) {
    detailOrderActivityMembersInjector.injectMembers(detailOrderActivity);
  }

  @Override
  public void inject(HomeInformationActivity homeInformationActivity) {
    homeInformationActivityMembersInjector.injectMembers(homeInformationActivity);
  }

  /**
   * Fragments are injected the same way as activities; this component sets nothing on the fragment
   * until this is called.
   */
  @Override
  public void inject(AccountFragment accountFragment) {
    accountFragmentMembersInjector.injectMembers(accountFragment);
  }

  @Override
  public void inject(MapFragment mapFragment) {
    mapFragmentMembersInjector.injectMembers(mapFragment);
  }

  @Override
  public void inject(OrderConfirmActivity orderConfirmActivity) {
    orderConfirmActivityMembersInjector.injectMembers(orderConfirmActivity);
  }

  @Override
  public void inject(NotificationFragment notificationFragment) {
    notificationFragmentMembersInjector.injectMembers(notificationFragment);
  }

  @Override
  public void inject(NewsFragment newsFragment) {
    newsFragmentMembersInjector.injectMembers(newsFragment);
  }

  @Override
  public void inject(WebBrowserActivity webBrowserActivity) {
    webBrowserActivityMembersInjector.injectMembers(webBrowserActivity);
  }

  @Override
  public void inject(DriverInfoActivity driverInfoActivity) {
    // Each of the eighteen injector fields is used by exactly one inject method, and this is the
    // last of them.
    driverInfoActivityMembersInjector.injectMembers(driverInfoActivity);
  }

  /**
   * Collects the optional MainModule before the component is built; a Builder can be reused, and
   * each build() returns a new component with its own cached instances but the same module object.
   */
  public static final class Builder {
    /**
     * Null until mainModule(...) or build() sets it; build() fills in a default, so initialize
     * never reads null.
     */
    private MainModule mainModule;

    private Builder() {}

    /**
     * For example, builder().build() with nothing set creates and stores a new MainModule(), so a
     * second build() on the same Builder reuses that module.
     */
    public MainComponent build() {
      if (mainModule == null) {
         this.mainModule = new MainModule();
      }
      return new DaggerMainComponent(this);
    }

    /**
     * Rejects null at once with a NullPointerException carrying the text mainModule, which leaves
     * any earlier module in place; it returns this for chaining, as in
     * builder().mainModule(m).build().
     */
    public Builder mainModule(MainModule mainModule) {
      if (mainModule == null) {
        throw new NullPointerException("mainModule");
      }
      this.mainModule = mainModule;
      return this;
    }
  }
}
