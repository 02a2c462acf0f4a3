/*
 * Pairs a confirmation view, which shows the order and opens the waiting screen for an order id,
 * with a presenter that receives the activity and its results and sends the booking.
 */
package vn.com.zenvevel.flower_delivery_user_android.ui.component.order_confirm_s10;

import android.app.Activity;
import android.content.Intent;

import vn.com.zenvevel.flower_delivery_user_android.ui.base.listeners.BaseView;

public interface OrderConfirmContract {

    interface View extends BaseView {
        void displayInfo();

        void navigateToWaitingDriverScreen(String order_id);
    }

    interface Presenter {
        void getActivity(Activity activity);

        void onActivityResult(int requestCode, int resultCode, Intent data);

        void sendRequestBooking();
    }
}
