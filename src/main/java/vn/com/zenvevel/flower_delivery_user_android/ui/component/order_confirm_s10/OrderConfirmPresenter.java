/*
 * Sends the booking through UserUseCase and turns the outcome into calls on the view. A progress
 * dialog is shown before the request and dismissed in both callbacks. A 200 status with order data
 * leads to the waiting screen with the new order id, and other statuses or a failure call
 * handleErrorResult. setView must have been called before sendRequestBooking, because each step
 * goes through getView.
 */
package vn.com.zenvevel.flower_delivery_user_android.ui.component.order_confirm_s10;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import javax.inject.Inject;

import vn.com.zenvevel.flower_delivery_user_android.data.remote.dto.OrderItem;
import vn.com.zenvevel.flower_delivery_user_android.data.remote.dto.base.ERespond;
import vn.com.zenvevel.flower_delivery_user_android.ui.base.Presenter;
import vn.com.zenvevel.flower_delivery_user_android.ui.base.listeners.BaseCallback;
import vn.com.zenvevel.flower_delivery_user_android.use_case.UserUseCase;
import vn.com.zenvevel.flower_delivery_user_android.utils.ObjectUtil;

public class OrderConfirmPresenter extends Presenter<OrderConfirmContract.View> implements OrderConfirmContract.Presenter {
    /**
     * Kept here as well as passed to the base presenter, so sendRequestBooking can call it
     * directly.
     */
    private UserUseCase useCase;
    private Activity activity;

    @Inject
    public OrderConfirmPresenter(UserUseCase useCase) {
        super(useCase);
        this.useCase = useCase;
    }


    @Override
    public void initialize(Bundle extras) {
        super.initialize(extras);
    }

    @Override
    public void getExtra(Activity activity) {

    }

    @Override
    public void getActivity(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void sendRequestBooking() {

        getView().showDialog();
        useCase.sendRequestBooking(new BaseCallback() {
            @Override
            public void onSuccess(ERespond eRespond) {
                getView().dismissDialog();
                // A null response only closes the dialog and shows no error.
                if (ObjectUtil.isNull(eRespond)) {
                    return;
                }

                // Only status 200 is treated as success, and the response is then cast to
                // OrderItemRespond. Any other status, for example 400 or 500, goes to
                // handleErrorResult.
                if (eRespond.getStatus() == 200) {
                    OrderItem orderItem = ((OrderItem.OrderItemRespond) eRespond).getData();
                    // A success response without order data closes the dialog and does nothing
                    // more.
                    if (!ObjectUtil.isNull(orderItem)) {
                        getView().navigateToWaitingDriverScreen(orderItem.getId());
                    }
                } else {
                    getView().handleErrorResult();
                }
            }

            @Override
            public void onFail(Throwable throwable) {
                // On failure the dialog is closed first, so the error handling never runs under a
                // visible dialog.
                getView().dismissDialog();
                getView().handleErrorResult();
            }
        });
    }
}
