/*
 * Holds one notification as Gson maps it from JSON: title, content and create_time_mi, plus the id
 * from EObject. Each value stays null when its key is absent from the answer.
 */
package vn.com.zenvevel.flower_delivery_user_android.data.remote.dto;

import com.google.gson.annotations.SerializedName;

import vn.com.zenvevel.flower_delivery_user_android.data.remote.dto.base.EObject;

/**
 * One notification of the user; its id is a decimal number.
 */
public class NotificationItem extends EObject {
    @SerializedName("title")
    private String title;
    @SerializedName("content")
    private String content;
    /**
     * Kept as the raw string the server sends; nothing here parses it.
     */
    @SerializedName("create_time_mi")
    private String create_time_mi;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCreate_time_mi() {
        return create_time_mi;
    }
}
