package vn.com.zenvevel.flower_delivery_user_android.data.remote.dto;

import com.google.gson.annotations.SerializedName;

import vn.com.zenvevel.flower_delivery_user_android.data.remote.dto.base.ERespond;

/**
 * A booked order as the server keeps it: the sent order plus its reference, status and driver.
 */
public class OrderItem extends OrderTempItem {
    @SerializedName("ref")
    private String ref;
    @SerializedName("status")
    private String status;
    @SerializedName("executor")
    private User executor;

    public String getRef() {
        return ref;
    }

    public String getStatus() {
        return status;
    }

    public User getExecutor() {
        return executor;
    }

    public static class OrderItemRespond extends ERespond {
        OrderItem data;

        public OrderItem getData() {
            return data;
        }
    }
}
