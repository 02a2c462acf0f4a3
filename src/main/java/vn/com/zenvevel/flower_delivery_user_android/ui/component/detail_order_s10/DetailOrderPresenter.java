/*
 * Fetches and cancels one order through UserUseCase and passes the results to the attached view.
 * getExtra starts the flow with the order id from the launching intent. Each request shows a
 * dialog, sends a map with the key order_id, and dismisses the dialog in both the success and the
 * failure callbacks. Only a response with status 200 moves on: a fetch displays the order, while a
 * cancel clears the app's current order and fetches the order again.
 */
package vn.com.zenvevel.flower_delivery_user_android.ui.component.detail_order_s10;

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

public class DetailOrderPresenter extends Presenter<DetailOrderContract.View> implements DetailOrderContract.Presenter{
    private UserUseCase useCase;
    private Activity activity;

    @Inject
    public DetailOrderPresenter(UserUseCase useCase) {
        super(useCase);
        this.useCase = useCase;
    }

    @Override
    public void initialize(Bundle savedState) {
        super.initialize(savedState);
    }

    @Override
    public void getExtra(Activity activity) {
        // A null activity, or an order_id extra that is missing or empty, means nothing is fetched
        // and the screen stays unfilled.
        if(!ObjectUtil.isNull(activity)){
            String orderId =  activity.getIntent().getStringExtra("order_id");
            if(!ObjectUtil.isEmptyStr(orderId)){
                sendRequestGetOrderDetail(orderId);

            }
        }
    }

    @Override
    public void sendRequestGetOrderDetail(String orderId) {
        // getView() must already return the view here, which initializePresenter arranges by
        // calling setView before getExtra.
        getView().showDialog();
        Map<String, String> params = new HashMap<>();
        params.put("order_id", orderId);

        this.useCase.sendRequestGetOrderDetail(params, new BaseCallback() {
            @Override
            public void onSuccess(ERespond respond) {
                getView().dismissDialog();
                if(!ObjectUtil.isNull(respond) && respond.getStatus() == 200){
                    // The response is cast to OrderItemRespond; a null data payload is ignored
                    // without showing anything.
                    OrderItem orderItem = ((OrderItem.OrderItemRespond) respond).getData();
                    if(!ObjectUtil.isNull(orderItem)){
                        getView().displayOrderDetail(orderItem);

                    }
                }
            }

            @Override
            public void onFail(Throwable throwable) {
                // A failure only closes the dialog and shows no message.
                getView().dismissDialog();

            }
        });
    }

    @Override
    public void sendRequestCancel(String orderId) {
        getView().showDialog();
        Map<String, String> params = new HashMap<>();
        params.put("order_id", orderId);
        this.useCase.sendRequestCancel(params, new BaseCallback() {
            @Override
            public void onSuccess(ERespond respond) {
                getView().dismissDialog();
                // The order is loaded again, so the screen shows its new status.
                if(!ObjectUtil.isNull(respond) && respond.getStatus() == 200){
                    // A cancelled order is no longer held as the app's current order.
                    App.getInstance().currentOrder = null;
                    sendRequestGetOrderDetail(orderId);
                }
            }

            @Override
            public void onFail(Throwable throwable) {
                getView().dismissDialog();
            }
        });
    }
}
