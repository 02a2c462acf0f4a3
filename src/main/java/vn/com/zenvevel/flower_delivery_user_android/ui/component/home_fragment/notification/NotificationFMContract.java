package vn.com.zenvevel.flower_delivery_user_android.ui.component.home_fragment.notification;

import vn.com.zenvevel.flower_delivery_user_android.ui.base.listeners.BaseView;

/**
 * Contract between the notification tab and its presenter. The loaded notifications live in
 * App.notificationItemArrayList, which the tab's list shows.
 */
public interface NotificationFMContract {
    interface View extends BaseView {
        void displayNotificationList();

        void setupListView();
    }

    interface Presenter {
        /**
         * Asks for the page after App.getLastIdNotification(), or the first page when none is
         * loaded.
         */
        void sendRequestGetNotification();

        /**
         * Marks every loaded notification read.
         */
        void sendRequestReadNotification();
    }
}
