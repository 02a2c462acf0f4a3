/*
 * Switches four tabs over one container. A click recolors the tabs, creates the chosen tab's
 * fragment on first use, shows it and hides the others, all in a single fragment transaction.
 * initializePresenter registers the view and then selects the map tab, so fragments[0] exists from
 * then on. The presenter's service list reaches the map tab through displayServiceName.
 */
package vn.com.zenvevel.flower_delivery_user_android.ui.component.home_s10;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import javax.inject.Inject;

import vn.com.zenvevel.flower_delivery_user_android.App;
import vn.com.zenvevel.flower_delivery_user_android.R;
import vn.com.zenvevel.flower_delivery_user_android.ui.base.BaseActivity;
import vn.com.zenvevel.flower_delivery_user_android.ui.component.home_fragment.account.AccountFragment;
import vn.com.zenvevel.flower_delivery_user_android.ui.component.home_fragment.map_fragment.MapFragment;
import vn.com.zenvevel.flower_delivery_user_android.ui.component.home_fragment.news_fragment.NewsFragment;
import vn.com.zenvevel.flower_delivery_user_android.ui.component.home_fragment.notification.NotificationFragment;
import vn.com.zenvevel.flower_delivery_user_android.utils.Constants;
import vn.com.zenvevel.flower_delivery_user_android.utils.ObjectUtil;

/**
 * Main screen: a tab bar over one fragment container; the map tab opens first.
 */
public class HomeActivity extends BaseActivity implements HomeContract.View {
    /**
     * The order of these tabs in onClick's array gives each tab's fragment index.
     */
    @BindView(R.id.tvTabMap)
    TextView tvTabMap;
    @BindView(R.id.tvTabNews)
    TextView tvTabNews;
    @BindView(R.id.tvTabNotification)
    TextView tvTabNotification;
    @BindView(R.id.tvTabAccount)
    TextView tvTabAccount;

    @Inject
    HomePresenter presenter;

    /**
     * One fragment per tab, made on the tab's first selection and then only shown or hidden, so a
     * tab keeps its state and its views while another tab is shown. The map tab's is made in
     * onCreate.
     */
    private final Fragment[] fragments = new Fragment[4];

    @Override
    public int getLayoutId() {
        return R.layout.home_activity_layout;
    }

    @Override
    protected void initializeDagger() {
        App app = (App) getApplicationContext();
        app.getMainComponent().inject(this);
    }

    @Override
    protected void initializePresenter() {
        super.presenter = presenter;
        presenter.setView(this);
        // Selects the map tab at start and creates fragments[0], which displayServiceName and
        // onActivityResult use.
        onClick(tvTabMap);
    }

    @OnClick({R.id.tvTabMap, R.id.tvTabNews, R.id.tvTabNotification, R.id.tvTabAccount})
    public void onClick(View view) {
        // Index i here matches fragments[i] and newTabFragment(i): 0 map, 1 news, 2 notification,
        // 3 account.
        TextView[] tabs = {tvTabMap, tvTabNews, tvTabNotification, tvTabAccount};
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < tabs.length; i++) {
            // Compared by identity with the clicked view, so only the clicked tab matches.
            boolean isSelected = tabs[i] == view;
            tabs[i].setTextColor(getResources().getColor(isSelected ? R.color.yellowApp1 : R.color.gray));
            // For example, the first News click after start hides fragments[0], creates and adds a
            // NewsFragment at index 1, and skips indexes 2 and 3, which are still null.
            if (isSelected && ObjectUtil.isNull(fragments[i])) {
                fragments[i] = newTabFragment(i);
                transaction.add(R.id.flContainer, fragments[i]);
            } else if (isSelected) {
                transaction.show(fragments[i]);
            } else if (!ObjectUtil.isNull(fragments[i])) {
                transaction.hide(fragments[i]);
            }
        }
        // commit schedules the changes on the main thread rather than applying them at once.
        transaction.commit();
    }

    private Fragment newTabFragment(int index) {
        switch (index) {
            case 1:
                return new NewsFragment();
            case 2:
                return new NotificationFragment();
            case 3:
                return new AccountFragment();
            default:
                // Index 0, and any other unlisted value, gives MapFragment, which is why
                // fragments[0] can be cast to MapFragment.
                return new MapFragment();
        }
    }

    @Override
    public void displayServiceName() {
        // getView is null until the map fragment has created its views, so an early call is
        // skipped instead of touching missing views.
        if (!ObjectUtil.isNull(fragments[0].getView())) {
            ((MapFragment) fragments[0]).displayServiceName();
        }
    }

    /**
     * The map tab starts the From place picker from this activity (llOrigin), so that result comes
     * here with its bare code; results the fragment started itself are delivered by super.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Calling super first lets the fragment manager deliver results that the fragments started
        // themselves.
        super.onActivityResult(requestCode, resultCode, data);
        boolean isPlaceResult = requestCode == Constants.PLACE_AUTOCOMPLETE_REQUEST_CODE_FROM
                || requestCode == Constants.PLACE_AUTOCOMPLETE_REQUEST_CODE_TO;
        if (isPlaceResult) {
            // Both the From and To codes go to the map fragment, since index 0 always holds it.
            fragments[0].onActivityResult(requestCode, resultCode, data);
        }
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
}
