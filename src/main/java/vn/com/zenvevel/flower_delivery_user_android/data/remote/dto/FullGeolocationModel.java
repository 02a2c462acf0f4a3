/*
 * Gson model of a response whose "data" array becomes a list of executor positions.
 */
package vn.com.zenvevel.flower_delivery_user_android.data.remote.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import vn.com.zenvevel.flower_delivery_user_android.data.remote.dto.base.ERespond;

/**
 * The positions of the free drivers near the user.
 */
public class FullGeolocationModel extends ERespond {
    @SerializedName("data")
    private List<FullGeolocationItem> fullGeolocationItemList;

    /**
     * Returns null, not an empty list, when the response has no "data" key.
     */
    public List<FullGeolocationItem> getFullGeolocationItemList() {
        return fullGeolocationItemList;
    }
}
