package vn.com.zenvevel.flower_delivery_user_android.ui.component.home_s10;

import vn.com.zenvevel.flower_delivery_user_android.ui.base.listeners.BaseView;

/**
 * Contract between the home screen, which hosts the four tabs, and its presenter.
 */
public interface HomeContract {
    interface View extends BaseView {
        /**
         * Called once the service list is in App.serviceItemList.
         */
        void displayServiceName();
    }

    interface Presenter {
        void sendRequestGetRecordList();
    }
}
