package vn.com.zenvevel.flower_delivery_user_android.data.remote.dto.base;

import com.google.gson.annotations.SerializedName;

/**
 * Envelope of the maps API answers, whose status is a word such as "OK" or "ZERO_RESULTS".
 */
public class GeoRespond {
    @SerializedName("status")
    private String status;
}
