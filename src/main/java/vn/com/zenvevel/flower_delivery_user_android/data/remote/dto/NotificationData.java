/*
 * Gson model of a notification page: the list under "data_list" and the unread count under
 * "total_unread", with a response wrapper whose data field holds it.
 */
package vn.com.zenvevel.flower_delivery_user_android.data.remote.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import vn.com.zenvevel.flower_delivery_user_android.data.remote.dto.base.ERespond;

/**
 * A page of notifications with the count of the user's unread ones.
 */
public class NotificationData {
    @SerializedName("data_list")
    private List<NotificationItem> notificationItemList;
    @SerializedName("total_unread")
    private int total_unread;

    public List<NotificationItem> getNotificationItemList() {
        return notificationItemList;
    }

    public int getTotal_unread() {
        return total_unread;
    }

    public static class NotificationDataRespond extends ERespond {
        /**
         * This field is null when the response has no "data" key, and getData then returns null.
         */
        NotificationData data;

        public NotificationData getData() {
            return data;
        }
    }
}
