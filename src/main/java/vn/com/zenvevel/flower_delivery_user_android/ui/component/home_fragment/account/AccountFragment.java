/*
 * Account tab of the home screen. It shows entries for profile, change password, order history and
 * logout. Clicks on them either open another activity or, for logout, show a confirmation dialog.
 * Confirming sends the request through the injected AccountPresenter, which calls back into logout
 * on success. Setup runs in two steps: initializeDagger injects the presenter and stores the App,
 * and initializePresenter then links the presenter to this view and hides the change-password row
 * for social sign-ins.
 */
package vn.com.zenvevel.flower_delivery_user_android.ui.component.home_fragment.account;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import javax.inject.Inject;

import vn.com.zenvevel.flower_delivery_user_android.App;
import vn.com.zenvevel.flower_delivery_user_android.R;
import vn.com.zenvevel.flower_delivery_user_android.ui.base.BaseFragment;
import vn.com.zenvevel.flower_delivery_user_android.ui.component.change_password_s10.ChangePasswordActivity;
import vn.com.zenvevel.flower_delivery_user_android.ui.component.history_order_s10.OrderHistoryActivity;
import vn.com.zenvevel.flower_delivery_user_android.ui.component.home_s10.HomeActivity;
import vn.com.zenvevel.flower_delivery_user_android.ui.component.login_s10.LoginActivity;
import vn.com.zenvevel.flower_delivery_user_android.ui.component.profile_s10.ProfileActivity;
import vn.com.zenvevel.flower_delivery_user_android.utils.ParamsConstants;

public class AccountFragment extends BaseFragment implements AccountFMContract.View {

    @Inject
    AccountPresenter presenter;

    private App app;
    HomeActivity homeActivity;
    private Unbinder unbinder;
    @Nullable
    @BindView(R.id.progress_bar)
    ProgressBar progress_bar;
    @Nullable @BindView(R.id.llProfile) LinearLayout llProfile;
    @Nullable @BindView(R.id.llChangePass) LinearLayout llChangePass;
    @Nullable @BindView(R.id.llLogout) LinearLayout llLogout;
    @Nullable @BindView(R.id.llHistory) LinearLayout llHistory;

    @Override
    protected void initializeDagger() {
        app = (App) activity.getApplicationContext();
        app.getMainComponent().inject(this);
        // The cast throws ClassCastException if this fragment is hosted by any activity other than
        // HomeActivity.
        homeActivity = (HomeActivity) getActivity();
        getArguments();
    }

    @Override
    protected void initializePresenter() {
        // Hands the injected presenter to BaseFragment, and then registers this fragment as its
        // view so its callbacks reach the methods below.
        super.presenter = presenter;
        presenter.setView(this);
        checkLoginSocial();
    }

    /**
     * Hides change password for accounts signed in through a social provider. A missing preference
     * reads as false and a null preferences object hides nothing, so the row stays visible in both
     * cases.
     */
    private void checkLoginSocial() {
        SharedPreferences appSharedPrefs = app.getSettingPreference();
        if (appSharedPrefs != null) {
            boolean isLoginSocial = appSharedPrefs.getBoolean(ParamsConstants.PREF_IS_LOGIN_SOCIAL, false);
            if (isLoginSocial) {
                llChangePass.setVisibility(android.view.View.GONE);
            }
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.account_fragment_layout;
    }


    @OnClick({R.id.llLogout, R.id.llProfile, R.id.llChangePass, R.id.llHistory})
    public void onClick(android.view.View view) {
        switch (view.getId()) {

            //logout
            case R.id.llLogout:
                showDialogLogout();
                break;

            // Profile screen
            case R.id.llProfile:
                navigateToProfileScreen();
                break;

            // ChangePass screen
            case R.id.llChangePass:
                navigateToChangePassScreen();
                break;
            // Order history screen
            case R.id.llHistory:
                navigateToOrderHistoryScreen();
                break;
        }
    }



    @Override
    public void showDialogLogout() {
        // Labels and roles are swapped: the negative button reads "yes" and starts logout, while
        // the positive button reads "no" and only closes. setCancelable(false) means the user must
        // press one of them.
        new AlertDialog.Builder(activity)
                .setMessage(getString(R.string.mess_logout))
                .setCancelable(false)
                .setNegativeButton(getString(R.string.yes), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                        // With no connection, no request is sent and the dialog simply closes,
                        // leaving the user signed in.
                        if (isInternetConnected()) {
                            presenter.sendRequestLogout();
                        }
                    }
                })
                .setPositiveButton(getString(R.string.no), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                }).show();
    }


    @Override
    public void navigateToProfileScreen() {
        Intent intent = new Intent(activity, ProfileActivity.class);
        startActivity(intent);
    }

    @Override
    public void navigateToChangePassScreen() {
        Intent intent = new Intent(activity, ChangePasswordActivity.class);
        startActivity(intent);
    }

    @Override
    public void navigateToOrderHistoryScreen() {
        Intent intent = new Intent(activity, OrderHistoryActivity.class);
        startActivity(intent);
    }

    @Override
    public void logout() {
        Intent intent = new Intent(activity, LoginActivity.class);
        // NEW_TASK with CLEAR_TASK empties the back stack, so Back from the login screen cannot
        // return to the signed-in screens; finish also closes the host activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        activity.finish();
    }
}
