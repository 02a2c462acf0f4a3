/*
 * Maps a server answer whose data array becomes the list of ServiceItem, with status and message
 * from ERespond; the list is null when data is absent.
 */
package vn.com.zenvevel.flower_delivery_user_android.data.remote.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import vn.com.zenvevel.flower_delivery_user_android.data.remote.dto.base.ERespond;

/**
 * The list of services.
 */
public class ServiceModel extends ERespond {
    @SerializedName("data")
    private List<ServiceItem> serviceItemList;

    public List<ServiceItem> getServiceItemList() {
        return serviceItemList;
    }
}
