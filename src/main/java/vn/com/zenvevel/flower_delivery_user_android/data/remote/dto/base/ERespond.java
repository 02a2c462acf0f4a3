package vn.com.zenvevel.flower_delivery_user_android.data.remote.dto.base;

import com.google.gson.annotations.SerializedName;

/**
 * Envelope of every server answer: status 200 on success, else a HttpMessage code in message.
 */
public class ERespond {
    @SerializedName("status")
    private int status;
    @SerializedName("message")
    private String message;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
