/*
 * Shows the signed-in user's name, phone and email, with a button that opens the home screen.
 * Dagger fills the presenter field through the app's main component. initializePresenter then
 * hands the presenter to the base class and registers this view, and the presenter's initialize
 * fills the fields from App.signedUser.
 */
package vn.com.zenvevel.flower_delivery_user_android.ui.component.home_information_s10;

import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import javax.inject.Inject;

import vn.com.zenvevel.flower_delivery_user_android.App;
import vn.com.zenvevel.flower_delivery_user_android.R;
import vn.com.zenvevel.flower_delivery_user_android.data.remote.dto.User;
import vn.com.zenvevel.flower_delivery_user_android.ui.base.BaseActivity;
import vn.com.zenvevel.flower_delivery_user_android.ui.component.home_s10.HomeActivity;

/**
 * Landing screen after login or registration: shows who is signed in and leads to the home screen.
 */
public class HomeInformationActivity extends BaseActivity implements HomeInformationContract.View {
    @BindView(R.id.tvFullname)
    TextView tvFullname;
    @BindView(R.id.tvPhone)
    TextView tvPhone;
    @BindView(R.id.tvEmail)
    TextView tvEmail;

    @Inject
    HomeInformationPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.home_information_activity_layout;
    }

    @Override
    protected void initializeDagger() {
        // The cast assumes the application class is App.
        App app = (App) getApplicationContext();
        app.getMainComponent().inject(this);
    }

    @Override
    protected void initializePresenter() {
        super.presenter = presenter;
        // The view must be set before the presenter calls getView, which getSignedUser does.
        presenter.setView(this);
    }

    @OnClick(R.id.tvGoHome)
    public void onClick() {
        navigateToHomeScreen();
    }

    @Override
    public void displayUserInfo(User user) {
        tvFullname.setText(user.getFullname());
        tvPhone.setText(user.getPhone());
        tvEmail.setText(user.getEmail());
    }

    @Override
    public void navigateToHomeScreen() {
        startActivity(new Intent(this, HomeActivity.class));
        // finish removes this screen, so Back from the home screen does not return here.
        finish();
    }

    /**
     * Error messages, async results and service connection events are ignored on this screen.
     */
    @Override
    public void showErrorMessage(int errMessage) {

    }

    @Override
    public void processFinish(String output) {

    }

    @Override
    public void onConnectedService() {

    }

    @Override
    protected void onDisconnectedService() {

    }
}
