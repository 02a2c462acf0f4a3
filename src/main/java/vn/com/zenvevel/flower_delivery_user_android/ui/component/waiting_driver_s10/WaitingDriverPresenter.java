/*
 * Presenter for the waiting screen. It keeps the activity passed to getActivity and sends the
 * order cancellation through UserUseCase, steering the view from the result.
 */
package vn.com.zenvevel.flower_delivery_user_android.ui.component.waiting_driver_s10;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import vn.com.zenvevel.flower_delivery_user_android.R;
import vn.com.zenvevel.flower_delivery_user_android.data.remote.dto.base.ERespond;
import vn.com.zenvevel.flower_delivery_user_android.ui.base.Presenter;
import vn.com.zenvevel.flower_delivery_user_android.ui.base.listeners.BaseCallback;
import vn.com.zenvevel.flower_delivery_user_android.use_case.UserUseCase;
import vn.com.zenvevel.flower_delivery_user_android.utils.ObjectUtil;

public class WaitingDriverPresenter extends Presenter<WaitingDriverContract.View> implements WaitingDriverContract.Presenter {

    private UserUseCase useCase;
    private Activity activity;

    @Inject
    public WaitingDriverPresenter(UserUseCase useCase) {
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
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {

    }

    @Override
    public void sendRequestCancel(String orderId) {
        // The dialog is shown before the request and dismissed in both callbacks, so it does not
        // stay up once an answer or failure arrives.
        getView().showDialog();
        Map<String, String> params = new HashMap<>();
        params.put("order_id", orderId);
        useCase.sendRequestCancel(params, new BaseCallback() {
            @Override
            public void onSuccess(ERespond eRespond) {
                getView().dismissDialog();
                if (!ObjectUtil.isNull(eRespond)) {
                    // Only status 200 goes home. A null reply or any other status just closes the
                    // dialog and leaves the user on the waiting screen without a message.
                    if (eRespond.getStatus() == 200) {
                        getView().navigateToHome();
                    }
                }
            }

            @Override
            public void onFail(Throwable error) {
                getView().dismissDialog();
                // A failed request keeps the user on this screen and shows a try-again toast.
                getView().showToast(R.string.err_try_again);
            }
        });
    }
}
