package vn.com.zenvevel.flower_delivery_user_android.ui.component.home_information_s10;

import vn.com.zenvevel.flower_delivery_user_android.data.remote.dto.User;
import vn.com.zenvevel.flower_delivery_user_android.ui.base.listeners.BaseView;

/**
 * Contract between the landing screen after login or registration and its presenter.
 */
public interface HomeInformationContract {
    interface View extends BaseView {
        void displayUserInfo(User user);

        void navigateToHomeScreen();
    }

    interface Presenter {
        void getSignedUser();
    }
}
