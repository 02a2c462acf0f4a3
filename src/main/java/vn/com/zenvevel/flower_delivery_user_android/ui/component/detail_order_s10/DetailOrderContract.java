/*
 * Declares the two sides of the order detail screen: the view shows an order and dials a number,
 * and the presenter fetches an order or requests its cancellation, both by order id.
 */
package vn.com.zenvevel.flower_delivery_user_android.ui.component.detail_order_s10;

import vn.com.zenvevel.flower_delivery_user_android.data.remote.dto.OrderItem;
import vn.com.zenvevel.flower_delivery_user_android.ui.base.listeners.BaseView;

public interface DetailOrderContract {
    interface View extends BaseView{
        void handleCallUser(String phone);

        void displayOrderDetail(OrderItem orderItem);
    }

    interface Presenter{
        void sendRequestGetOrderDetail(String orderId);

        void sendRequestCancel(String orderId);
    }
}
