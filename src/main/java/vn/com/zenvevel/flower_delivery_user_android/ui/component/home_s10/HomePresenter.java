/*
 * Requests the service list when initialized. On a status 200 answer with a non-empty list, it
 * replaces App.serviceItemList and tells the view to show the service name. Failures and empty
 * answers leave App untouched and send nothing to the view.
 */
package vn.com.zenvevel.flower_delivery_user_android.ui.component.home_s10;

import android.app.Activity;
import android.os.Bundle;

import java.util.List;

import javax.inject.Inject;

import vn.com.zenvevel.flower_delivery_user_android.App;
import vn.com.zenvevel.flower_delivery_user_android.data.remote.dto.ServiceItem;
import vn.com.zenvevel.flower_delivery_user_android.data.remote.dto.ServiceModel;
import vn.com.zenvevel.flower_delivery_user_android.data.remote.dto.base.ERespond;
import vn.com.zenvevel.flower_delivery_user_android.ui.base.Presenter;
import vn.com.zenvevel.flower_delivery_user_android.ui.base.listeners.BaseCallback;
import vn.com.zenvevel.flower_delivery_user_android.use_case.UserUseCase;
import vn.com.zenvevel.flower_delivery_user_android.utils.ObjectUtil;

/**
 * Loads the service list that the map tab and the confirm screen read from App.
 */
public class HomePresenter extends Presenter<HomeContract.View> implements HomeContract.Presenter {
    /**
     * The same use case passed to the base class, kept for this presenter's own request.
     */
    private UserUseCase useCase;

    @Inject
    public HomePresenter(UserUseCase userUseCase) {
        super(userUseCase);
        this.useCase = userUseCase;
    }

    @Override
    public void initialize(Bundle extras) {
        super.initialize(extras);
        // The request goes out as soon as the presenter is initialized; nothing here repeats it.
        sendRequestGetRecordList();
    }

    @Override
    public void getExtra(Activity activity) {

    }

    @Override
    public void sendRequestGetRecordList() {
        useCase.getRecordList(new BaseCallback() {
            @Override
            public void onSuccess(ERespond respond) {
                // An empty or failed answer keeps the list held so far.
                if (!ObjectUtil.isNull(respond) && respond.getStatus() == 200) {
                    // The cast assumes the use case answers this request with a ServiceModel; any
                    // other ERespond type would throw ClassCastException.
                    List<ServiceItem> serviceItemList = ((ServiceModel) respond).getServiceItemList();
                    if (!ObjectUtil.isEmptyList(serviceItemList)) {
                        // The list reference is stored as received and replaces the previous one.
                        App.getInstance().serviceItemList = serviceItemList;
                        getView().displayServiceName();
                    }
                }
            }

            @Override
            public void onFail(Throwable error) {

            }
        });
    }
}
