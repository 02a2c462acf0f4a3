/*
 * Gives every screen one fixed start-up order in onCreate and the common view helpers that
 * presenters call: a progress dialog created on first use and not cancelable, short toasts, and a
 * connection check that warns the user. The connectivity receiver is registered in onResume and
 * unregistered in onPause, so the two calls stay paired. showErrorMessage and processFinish from
 * BaseView are left for each screen to implement.
 */
package vn.com.zenvevel.flower_delivery_user_android.ui.base;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import vn.com.zenvevel.flower_delivery_user_android.R;
import vn.com.zenvevel.flower_delivery_user_android.ui.base.listeners.BaseView;
import vn.com.zenvevel.flower_delivery_user_android.utils.NetworkUtils;

/**
 * Base of every screen: sets the layout, binds the views, lets the subclass inject and wire its
 * presenter, then hands the presenter this activity and the intent extras. Connectivity changes
 * reach the subclass while the screen is in the foreground.
 */
public abstract class BaseActivity extends AppCompatActivity implements BaseView {

    /**
     * Raw Presenter type; the subclass must assign it in initializePresenter, because onCreate
     * uses it straight afterwards.
     */
    protected Presenter presenter;
    private Unbinder unbinder;
    private ProgressDialog progressDialog;

    /**
     * Re-checks the connection on each CONNECTIVITY_ACTION broadcast instead of reading the
     * intent, so each broadcast calls exactly one of the two hooks.
     */
    private final BroadcastReceiver connectivityReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (NetworkUtils.isConnected(context)) {
                onConnectedService();
            } else {
                onDisconnectedService();
            }
        }
    };

    public abstract int getLayoutId();

    protected abstract void initializeDagger();

    /**
     * Must assign super.presenter and set the presenter's view.
     */
    protected abstract void initializePresenter();

    protected abstract void onConnectedService();

    protected abstract void onDisconnectedService();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        // Injection runs before initializePresenter so the presenter setup can use injected
        // fields.
        initializeDagger();
        initializePresenter();
        // setActivity comes before initialize so that presenters can use the activity while they
        // read the extras. getExtras returns null when the intent has none.
        presenter.setActivity(this);
        presenter.initialize(getIntent().getExtras());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered only while the screen is in the foreground; this is paired with the
        // unregister in onPause.
        registerReceiver(connectivityReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Must mirror onResume, because unregistering a receiver that is not registered throws
        // IllegalArgumentException.
        unregisterReceiver(connectivityReceiver);
    }

    @Override
    protected void onDestroy() {
        // Dismissing before the activity goes away keeps a still-showing dialog from leaking its
        // window.
        dismissDialog();
        // After unbind, the views bound by Butter Knife are cleared and must not be touched.
        unbinder.unbind();
        super.onDestroy();
    }

    @Override
    public void showDialog() {
        // Created on the first call and reused afterwards, so repeated calls show the same dialog.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            // Back cannot close it, so presenters must call dismissDialog on failure as well as on
            // success.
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
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean isInternetConnected() {
        boolean connected = NetworkUtils.isConnected(this);
        if (!connected) {
            // The user is warned here, so callers only need to check the returned value.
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
