package vn.com.zenvevel.flower_delivery_user_android.data.remote.dto;

import com.google.gson.annotations.SerializedName;

import vn.com.zenvevel.flower_delivery_user_android.data.remote.dto.base.EObject;

/**
 * A delivery service (record) the user can order.
 */
public class ServiceItem extends EObject {
    @SerializedName("title")
    private String title;

    public String getTitle() {
        return title;
    }
}
