package vn.com.zenvevel.flower_delivery_user_android.ui.component.forgot_password_s10;

import vn.com.zenvevel.flower_delivery_user_android.ui.base.listeners.BaseView;

/**
 * Contract between the forgot-password screen and its presenter.
 */
public interface ForgotPasswordContract {
    interface View extends BaseView {
        /**
         * The server accepted the email; the screen closes.
         */
        void sendEmailSuccess();
    }

    interface Presenter {
        void sendRequestForgotPassword(String email);
    }
}
