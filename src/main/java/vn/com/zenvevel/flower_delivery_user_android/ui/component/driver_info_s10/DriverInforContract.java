/*
 * Pairs the driver screen's view, which shows an order and returns home, with a presenter that
 * loads or cancels an order by its id.
 */
package vn.com.zenvevel.flower_delivery_user_android.ui.component.driver_info_s10;

import vn.com.zenvevel.flower_delivery_user_android.data.remote.dto.OrderItem;
import vn.com.zenvevel.flower_delivery_user_android.ui.base.listeners.BaseView;

public interface DriverInforContract {

    interface View extends BaseView {
        void displayOrderDetail(OrderItem orderItem);
        void navigateToHome();
    }

    interface Presenter {
        void sendRequestGetOrderDetail(String orderId);
        void sendRequestCancel(String orderId);

    }
}
