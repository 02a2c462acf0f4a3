package vn.com.zenvevel.flower_delivery_user_android.ui.component.history_order_s10;

import java.util.List;

import vn.com.zenvevel.flower_delivery_user_android.data.remote.dto.OrderItem;
import vn.com.zenvevel.flower_delivery_user_android.ui.base.listeners.BaseView;
import vn.com.zenvevel.flower_delivery_user_android.ui.base.listeners.RecyclerItemListener;

/**
 * Contract between the order history screen and its presenter. The offset passed to the presenter
 * is the number of orders already loaded.
 */
public interface OrderHistoryContract {
    interface View extends BaseView {
        void displayOrderList(List<OrderItem> data);

        void navigateToOrderDetail(String orderId);

        void setupListView();
    }

    interface Presenter {
        void sendRequestGetHistoryOrderList(int offset);

        RecyclerItemListener getRecyclerItemListener();
    }
}
