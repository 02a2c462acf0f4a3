/*
 * Defines how the waiting-for-driver screen and its presenter talk. The view owns the loading,
 * countdown and navigation steps, and the presenter sends the cancel request and receives the
 * activity reference.
 */
package vn.com.zenvevel.flower_delivery_user_android.ui.component.waiting_driver_s10;

import android.app.Activity;
import android.content.Intent;

import vn.com.zenvevel.flower_delivery_user_android.ui.base.listeners.BaseView;

public interface WaitingDriverContract {
    interface View extends BaseView {

        void displayLoading();

        void runAnimationLoading();

        void startCountDownTime();

        void getOrderId();

        void navigateToHome();

        void handleHideCancelRequest();

        void navigateToDriverInfoScreen(String orderId);
    }

    interface Presenter {
        void sendRequestCancel(String orderId);

        void getActivity(Activity activity);

        void onActivityResult(int requestCode, int resultCode, Intent intent);
    }
}
