/*
 * Maps a server answer whose data array becomes a list of OrderItem, next to the status and
 * message from ERespond.
 */
package vn.com.zenvevel.flower_delivery_user_android.data.remote.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import vn.com.zenvevel.flower_delivery_user_android.data.remote.dto.base.ERespond;

/**
 * A page of the user's order history.
 */
public class OrderModel extends ERespond {
    @SerializedName("data")
    private List<OrderItem> orderItemList;

    /**
     * Null when the answer has no data key.
     */
    public List<OrderItem> getOrderItemList() {
        return orderItemList;
    }
}
