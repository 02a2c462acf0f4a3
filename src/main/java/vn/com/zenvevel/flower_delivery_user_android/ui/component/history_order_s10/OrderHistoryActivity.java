/*
 * Shows the user's order history in a RecyclerView backed by orderItemList, which this activity
 * owns and only appends to. The first page is requested once the presenter is wired, and the
 * endless scroll listener requests each further page. Both pass the current list size as the
 * offset. The presenter answers with displayOrderList, and row clicks go to the presenter's item
 * listener, which can lead to navigateToOrderDetail.
 */
package vn.com.zenvevel.flower_delivery_user_android.ui.component.history_order_s10;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import vn.com.zenvevel.flower_delivery_user_android.App;
import vn.com.zenvevel.flower_delivery_user_android.R;
import vn.com.zenvevel.flower_delivery_user_android.data.remote.dto.OrderItem;
import vn.com.zenvevel.flower_delivery_user_android.ui.base.BaseActivity;
import vn.com.zenvevel.flower_delivery_user_android.ui.component.detail_order_s10.DetailOrderActivity;
import vn.com.zenvevel.flower_delivery_user_android.ui.component.home_fragment.notification.EndlessScrollListener;

/**
 * The user's orders, newest first, with the next page loaded on scrolling to the end; a row opens
 * the order's detail.
 */
public class OrderHistoryActivity extends BaseActivity implements OrderHistoryContract.View {
    @BindView(R.id.rvOrderHistory)
    RecyclerView rvOrderHistory;

    @Inject
    OrderHistoryPresenter presenter;

    private OrderItemAdapter orderItemAdapter;
    /**
     * The adapter holds this same list object, so appending to it and notifying is enough to show
     * new rows. Assigning a new list would leave the adapter on the old one, which is why the
     * field is final.
     */
    private final List<OrderItem> orderItemList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.order_history_activity_layout;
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
        // The list and adapter must exist before the first request, because displayOrderList
        // writes into them.
        setupListView();
        if (isInternetConnected()) {
            // The offset is 0 here, since the list is still empty.
            presenter.sendRequestGetHistoryOrderList(orderItemList.size());
        }
    }

    @OnClick(R.id.imgBackHome)
    public void onClick() {
        finish();
    }

    @Override
    public void displayOrderList(List<OrderItem> data) {
        // New orders are appended, never replaced. For example, with 20 orders held and 10
        // returned, the list holds 30 and the next request uses offset 30. An empty page adds
        // nothing and leaves the offset unchanged.
        orderItemList.addAll(data);
        // notifyDataSetChanged redraws every row, not just the new ones.
        orderItemAdapter.notifyDataSetChanged();
    }

    @Override
    public void navigateToOrderDetail(String orderId) {
        Intent intent = new Intent(this, DetailOrderActivity.class);
        // The detail screen receives the order id as the extra order_id.
        intent.putExtra("order_id", orderId);
        startActivity(intent);
    }

    @Override
    public void setupListView() {
        // The adapter gets the presenter's listener, so a row click reaches the presenter first
        // and not this activity.
        orderItemAdapter = new OrderItemAdapter(presenter.getRecyclerItemListener(), orderItemList, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvOrderHistory.setLayoutManager(layoutManager);
        rvOrderHistory.setAdapter(orderItemAdapter);
        rvOrderHistory.addOnScrollListener(new EndlessScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page) {
                // The next page starts after the orders already held.
                if (isInternetConnected()) {
                    // The offset comes from the list size, not from the page argument, so it
                    // always matches the orders actually held.
                    presenter.sendRequestGetHistoryOrderList(orderItemList.size());
                }
            }
        });
    }

    /**
     * Left empty: errors from the presenter show nothing on this screen.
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
