/*
 * Shows the notifications held in the shared App.notificationItemArrayList and fetches them
 * through the presenter. Each load first empties the shared list and sends a request only when
 * online. An EndlessScrollListener asks the presenter for further pages as the user reaches the
 * end. The presenter's results arrive in that shared list, and displayNotificationList only
 * redraws it.
 */
package vn.com.zenvevel.flower_delivery_user_android.ui.component.home_fragment.notification;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import javax.inject.Inject;

import vn.com.zenvevel.flower_delivery_user_android.R;
import vn.com.zenvevel.flower_delivery_user_android.ui.base.BaseFragment;

/**
 * Notification tab: the user's notifications, newest first, with the next page loaded on
 * scrolling to the end. Each opening loads them again from the newest, and the presenter marks
 * them read.
 */
public class NotificationFragment extends BaseFragment implements NotificationFMContract.View {
    @BindView(R.id.rvNotification)
    RecyclerView rvNotification;

    @Inject
    NotificationPresenter presenter;

    private NotificationItemAdapter notificationItemAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.notification_fragment_layout;
    }

    @Override
    protected void initializeDagger() {
        app.getMainComponent().inject(this);
    }

    @Override
    protected void initializePresenter() {
        // Hands the presenter to the base class as well as keeping the injected field.
        super.presenter = presenter;
        presenter.setView(this);
        // Must come before loadNotifications, which notifies the adapter created in setupListView.
        setupListView();
        loadNotifications();
    }

    /**
     * The home screen hides this tab rather than destroying it; showing it again reloads.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            loadNotifications();
        }
    }

    private void loadNotifications() {
        // Clearing the shared list means a reload starts empty. The shrink also makes the scroll
        // listener reset its page count on its next callback.
        app.notificationItemArrayList.clear();
        notificationItemAdapter.notifyDataSetChanged();
        // When offline, the list stays empty and no request is sent.
        if (isInternetConnected()) {
            presenter.sendRequestGetNotification();
        }
    }

    @Override
    public void displayNotificationList() {
        // Redraws the whole list, because the new items are already in the shared list.
        notificationItemAdapter.notifyDataSetChanged();
    }

    @Override
    public void setupListView() {
        notificationItemAdapter = new NotificationItemAdapter(app.notificationItemArrayList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        rvNotification.setLayoutManager(layoutManager);
        rvNotification.setAdapter(notificationItemAdapter);
        rvNotification.addOnScrollListener(new EndlessScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page) {
                // The page number is ignored. Which page comes next is decided by the presenter
                // from the notifications already loaded.
                if (isInternetConnected()) {
                    presenter.sendRequestGetNotification();
                }
            }
        });
    }
}
