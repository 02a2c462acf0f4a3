/*
 * Screen that shows one web page in a WebView and reloads it on pull-to-refresh. initializeDagger
 * fills the injected presenter, and initializePresenter hands it to the base class and registers
 * this activity as its view. The presenter then calls loadWebview with the link it reads from the
 * launch extras. loadWebview sets up the WebView, loads the page and ties the swipe gesture to
 * reloading the same link. Links tapped inside the page open in this same WebView.
 */
package vn.com.zenvevel.flower_delivery_user_android.ui.component.web_browser_s10;

import android.content.SharedPreferences;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.OnClick;

import javax.inject.Inject;

import vn.com.zenvevel.flower_delivery_user_android.App;
import vn.com.zenvevel.flower_delivery_user_android.R;
import vn.com.zenvevel.flower_delivery_user_android.ui.base.BaseActivity;
import vn.com.zenvevel.flower_delivery_user_android.utils.CommonUtils;

public class WebBrowserActivity extends BaseActivity implements WebBrowserContract.View {
    private String link;
    private String order_id = "";
    @Nullable
    @BindView(R.id.webview)
    WebView webview;
    @Nullable
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;

    @Inject
    WebBrowserPresenter presenter;
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor editor;

    @Override
    public int getLayoutId() {
        return R.layout.web_browser_layout;
    }

    @Override
    protected void initializeDagger() {
        // The cast works only if the application object is App. The main component then fills the
        // @Inject fields, including presenter.
        App app = (App) getApplicationContext();
        app.getMainComponent().inject(this);
    }

    @Override
    protected void initializePresenter() {
        // setView must run before the presenter calls getView(), or loadWebview cannot be reached.
        super.presenter = presenter;
        presenter.setView(this);
        CommonUtils.hideKeyboard(this);
    }

    @OnClick(value = {})
    public void onClick(View v) {
    }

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

    @Override
    public void loadWebview(String link) {
        // The spinner is cleared as soon as a load starts, not when the page finishes, so a
        // swipe-triggered refresh stops its indicator at once.
        swipeRefresh.setRefreshing(false);
        this.link = link;
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setAllowFileAccess(false);
        webview.getSettings().setAllowFileAccessFromFileURLs(false);
        webview.getSettings().setAllowUniversalAccessFromFileURLs(false);
        webview.setWebViewClient(new MyWebViewClient());
        webview.loadUrl(link);
        webview.requestFocus();

        // Each call sets a new listener that replaces the last one. It reloads the link given to
        // this call.
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadWebview(link);
            }
        });

    }

    private class MyWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loading the URL here and returning true keeps navigation inside this WebView.
            view.loadUrl(url);
            return true;
        }
    }
}
