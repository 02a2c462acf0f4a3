/*
 * Pairs a presenter that sends the logout request with a view that opens the account screens and
 * the logout dialog. The presenter calls the view's logout only after the server accepts the
 * request.
 */
package vn.com.zenvevel.flower_delivery_user_android.ui.component.home_fragment.account;

import vn.com.zenvevel.flower_delivery_user_android.ui.base.listeners.BaseView;

public interface AccountFMContract {
    interface Presenter {
        void sendRequestLogout();
    }

    interface View extends BaseView {
        void navigateToChangePassScreen();
        void navigateToProfileScreen();
        void navigateToOrderHistoryScreen();
        void logout();
        @Override
        void showDialogLogout();

    }
}
