/*
 * Loads the order shown on the driver screen and sends cancel requests through UserUseCase,
 * reporting results to the view. Each request first shows the progress dialog and sends the order
 * id under the "order_id" key. The dialog is dismissed in both the success and the failure
 * callback. Only a non-null response with status 200 reaches the view; other statuses and failures
 * end after the dialog is dismissed.
 */
package vn.com.zenvevel.flower_delivery_user_android.ui.component.driver_info_s10;

import android.app.Activity;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import vn.com.zenvevel.flower_delivery_user_android.App;
import vn.com.zenvevel.flower_delivery_user_android.data.remote.dto.OrderItem;
import vn.com.zenvevel.flower_delivery_user_android.data.remote.dto.base.ERespond;
import vn.com.zenvevel.flower_delivery_user_android.ui.base.Presenter;
import vn.com.zenvevel.flower_delivery_user_android.ui.base.listeners.BaseCallback;
import vn.com.zenvevel.flower_delivery_user_android.use_case.UserUseCase;
import vn.com.zenvevel.flower_delivery_user_android.utils.ObjectUtil;

public class DriverInfoPresenter extends Presenter<DriverInforContract.View> implements DriverInforContract.Presenter {

    private Activity activity;


    private UserUseCase useCase;

    @Inject
    public DriverInfoPresenter(UserUseCase useCase) {
        // The same use case goes both to the base class and to this class's own field, which the
        // request methods use.
        super(useCase);
        this.useCase = useCase;
    }

    @Override
    public void initialize(Bundle savedInstanceState) {
        super.initialize(savedInstanceState);
    }

    @Override
    public void getExtra(Activity activity) {
        if (!ObjectUtil.isNull(activity)) {
            String orderId = activity.getIntent().getStringExtra("order_id");
            if (!ObjectUtil.isEmptyStr(orderId)) {
                sendRequestGetOrderDetail(orderId);
            }
        }
    }

    @Override
    public void sendRequestGetOrderDetail(String orderId) {
        getView().showDialog();
        Map<String, String> params = new HashMap<>();
        params.put("order_id", orderId);
        useCase.sendRequestGetOrderDetail(params, new BaseCallback() {
            @Override
            public void onSuccess(ERespond respond) {
                getView().dismissDialog();
                if (!ObjectUtil.isNull(respond) && respond.getStatus() == 200) {
                    // The cast relies on the use case delivering an OrderItem.OrderItemRespond for
                    // this request. A null data payload is skipped rather than shown.
                    OrderItem orderItem = ((OrderItem.OrderItemRespond) respond).getData();
                    if (!ObjectUtil.isNull(orderItem)) {
                        getView().displayOrderDetail(orderItem);
                    }
                }
            }

            @Override
            public void onFail(Throwable e) {
                getView().dismissDialog();
            }

        });
    }

    @Override
    public void sendRequestCancel(String orderId) {
        // Like the detail request, this shows the dialog before sending, and both callbacks
        // dismiss it.
        getView().showDialog();
        Map<String, String> params = new HashMap<>();
        params.put("order_id", orderId);
        useCase.sendRequestCancel(params, new BaseCallback() {
            @Override
            public void onSuccess(ERespond respond) {
                getView().dismissDialog();
                if (!ObjectUtil.isNull(respond) && respond.getStatus() == 200) {
                    // The order is forgotten and home opened only on status 200. On any other
                    // outcome the user stays on this screen.
                    App.getInstance().currentOrder = null;
                    getView().navigateToHome();
                }
            }

            @Override
            public void onFail(Throwable e) {
                getView().dismissDialog();
            }

        });
    }
}
