package vn.com.zenvevel.flower_delivery_user_android.data.remote.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import vn.com.zenvevel.flower_delivery_user_android.data.remote.dto.base.GeoRespond;

/**
 * Answer of the geocode lookup: the places found at a coordinate.
 */
public class AddressComponentModel extends GeoRespond {
    @SerializedName("results")
    private List<Result> results;

    public static class Result {
        @SerializedName("formatted_address")
        private String formattedAddress;
    }
}
