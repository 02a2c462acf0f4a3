/*
 * Carries one place of an order to and from the server as Gson-mapped JSON. The address strings
 * can only be set here; coordinates are the one value that can be read back.
 */
package vn.com.zenvevel.flower_delivery_user_android.data.remote.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A place of an order: its address parts and coordinates as [latitude, longitude].
 */
public class OrderLocation {
    @SerializedName("province")
    private String province;
    @SerializedName("district")
    private String district;
    @SerializedName("ward")
    private String ward;
    @SerializedName("street")
    private String street;
    @SerializedName("full_geolocation")
    private String full_geolocation;
    /**
     * Gson fills this from a JSON array; nothing here checks how many values it has, so callers
     * must check its size before indexing.
     */
    @SerializedName("coordinates")
    private List<Double> coordinates;

    public void setProvince(String province) {
        this.province = province;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setWard(String ward) {
        this.ward = ward;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public void setFull_geolocation(String full_geolocation) {
        this.full_geolocation = full_geolocation;
    }

    public List<Double> getCoordinates() {
        return coordinates;
    }

    /**
     * Keeps the caller's list itself, so later changes to that list show up in this location.
     */
    public void setCoordinates(List<Double> coordinates) {
        this.coordinates = coordinates;
    }
}
