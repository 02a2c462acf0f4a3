package vn.com.zenvevel.flower_delivery_user_android.data.remote.dto;

import com.google.gson.annotations.SerializedName;

import vn.com.zenvevel.flower_delivery_user_android.data.remote.dto.base.EObject;

/**
 * The service an order is for: its record id, and from the server its item id and title.
 */
public class OrderRecordItem extends EObject {
    @SerializedName("order_item_id")
    private String order_item_id;
    @SerializedName("title")
    private String title;

    public String getOrder_item_id() {
        return order_item_id;
    }

    public String getTitle() {
        return title;
    }
}
