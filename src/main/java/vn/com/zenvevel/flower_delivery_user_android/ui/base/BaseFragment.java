package vn.com.zenvevel.flower_delivery_user_android.ui.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import vn.com.zenvevel.flower_delivery_user_android.App;
import vn.com.zenvevel.flower_delivery_user_android.R;
import vn.com.zenvevel.flower_delivery_user_android.ui.base.listeners.BaseView;
import vn.com.zenvevel.flower_delivery_user_android.utils.NetworkUtils;

/**
 * Base of the home tabs: inflates getLayoutId(), binds the views, lets the subclass inject and
 * wire its presenter, then hands the presenter the host activity and the arguments. activity and
 * app are set before initializeDagger runs.
 */
public abstract class BaseFragment extends Fragment implements BaseView {

    protected Presenter presenter;
    protected Activity activity;
    protected App app;
    private Unbinder unbinder;
    private ProgressDialog progressDialog;

    public abstract int getLayoutId();

    protected abstract void initializeDagger();

    /**
     * Must assign super.presenter and set the presenter's view.
     */
    protected abstract void initializePresenter();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        activity = getActivity();
        app = (App) activity.getApplicationContext();
        initializeDagger();
        initializePresenter();
        presenter.setActivity(activity);
        presenter.initialize(getArguments());
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        dismissDialog();
        unbinder.unbind();
    }

    @Override
    public void showDialog() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(activity);
            progressDialog.setCancelable(false);
        }
        progressDialog.show();
    }

    @Override
    public void dismissDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void showToast(int message) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showErrorMessage(int errMessage) {
        showToast(errMessage);
    }

    /**
     * No tab runs background tasks that report here.
     */
    @Override
    public void processFinish(String output) {
    }

    @Override
    public boolean isInternetConnected() {
        boolean connected = NetworkUtils.isConnected(activity);
        if (!connected) {
            showToast(R.string.err_no_internet);
        }
        return connected;
    }

    /**
     * Only the Account tab offers logout; it supplies its own dialog.
     */
    @Override
    public void showDialogLogout() {
    }

    @Override
    public void handleErrorResult() {
        showToast(R.string.err_try_again);
    }
}
