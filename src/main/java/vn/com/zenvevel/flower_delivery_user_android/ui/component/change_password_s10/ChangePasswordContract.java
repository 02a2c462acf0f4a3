package vn.com.zenvevel.flower_delivery_user_android.ui.component.change_password_s10;

import vn.com.zenvevel.flower_delivery_user_android.ui.base.listeners.BaseView;

/**
 * Contract between the change-password screen and its presenter.
 */
public interface ChangePasswordContract {
    interface View extends BaseView {
        /**
         * The server took the new password; the screen closes.
         */
        void changePasswordSuccess();
    }

    interface Presenter {
        void sendRequestChangePassword(String currentPassword, String newPassword);
    }
}
