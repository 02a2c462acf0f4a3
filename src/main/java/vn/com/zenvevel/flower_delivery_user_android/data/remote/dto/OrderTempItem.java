/*
 * Holds the order the user builds: start, end and current places, each as a text string and as an
 * OrderLocation, plus contact name and phone, distance, total price, creation time and the chosen
 * service record. Gson maps each field to the JSON key in its annotation, so renaming a Java field
 * leaves the wire format alone, but editing an annotation changes it. Every value is set by the
 * caller, and getTotalPriceValue is the only method that derives anything. OrderItem extends this
 * class, so booked orders come back with these same fields plus ref, status and executor.
 */
package vn.com.zenvevel.flower_delivery_user_android.data.remote.dto;

import com.google.gson.annotations.SerializedName;

import vn.com.zenvevel.flower_delivery_user_android.data.remote.dto.base.EObject;
import vn.com.zenvevel.flower_delivery_user_android.utils.ObjectUtil;

/**
 * The order being put together on the map; sent as it is for the price and the booking.
 */
public class OrderTempItem extends EObject {
    /**
     * The text form of the current place; its structured form below is a separate field, and
     * setting one never updates the other.
     */
    @SerializedName("current_order_location")
    private String current_order_location;
    @SerializedName("current_order_geolocation")
    private OrderLocation current_order_geolocation;
    /**
     * Start and end also come as a string and an OrderLocation pair that must be kept in step by
     * whoever sets them.
     */
    @SerializedName("order_location_start")
    private String order_location_start;
    @SerializedName("order_location_end")
    private String order_location_end;
    @SerializedName("order_geolocation_start")
    private OrderLocation order_geolocation_start;
    @SerializedName("order_geolocation_end")
    private OrderLocation order_geolocation_end;
    @SerializedName("name")
    private String name;
    @SerializedName("phone")
    private String phone;
    /**
     * Stored as text, like the price; nothing here converts it to a number.
     */
    @SerializedName("distance")
    private String distance;
    /**
     * Raw price string as sent or received; getTotalPriceValue gives the numeric view.
     */
    @SerializedName("total_price")
    private String total_price;
    @SerializedName("create_time_mi")
    private String create_time_mi;
    /**
     * Nested service record; the server adds its order_item_id and title to it.
     */
    @SerializedName("order_record")
    private OrderRecordItem order_record;

    public String getCurrent_order_location() {
        return current_order_location;
    }

    public void setCurrent_order_location(String current_order_location) {
        this.current_order_location = current_order_location;
    }

    public OrderLocation getCurrent_order_geolocation() {
        return current_order_geolocation;
    }

    public void setCurrent_order_geolocation(OrderLocation current_order_geolocation) {
        this.current_order_geolocation = current_order_geolocation;
    }

    public String getOrder_location_start() {
        return order_location_start;
    }

    public void setOrder_location_start(String order_location_start) {
        this.order_location_start = order_location_start;
    }

    public String getOrder_location_end() {
        return order_location_end;
    }

    public void setOrder_location_end(String order_location_end) {
        this.order_location_end = order_location_end;
    }

    public OrderLocation getOrder_geolocation_start() {
        return order_geolocation_start;
    }

    public void setOrder_geolocation_start(OrderLocation order_geolocation_start) {
        this.order_geolocation_start = order_geolocation_start;
    }

    public OrderLocation getOrder_geolocation_end() {
        return order_geolocation_end;
    }

    public void setOrder_geolocation_end(OrderLocation order_geolocation_end) {
        this.order_geolocation_end = order_geolocation_end;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getTotal_price() {
        return total_price;
    }

    public void setTotal_price(String total_price) {
        this.total_price = total_price;
    }

    /**
     * The total price as a number; 0 while none is known.
     */
    public double getTotalPriceValue() {
        // When ObjectUtil.isEmptyStr reports the string empty, the result is 0; otherwise
        // Double.parseDouble reads it, so "45000" gives 45000.0. Text such as "45,000" makes
        // parseDouble throw NumberFormatException, which is not caught here.
        return ObjectUtil.isEmptyStr(total_price) ? 0 : Double.parseDouble(total_price);
    }

    public String getCreate_time_mi() {
        return create_time_mi;
    }

    public void setCreate_time_mi(String create_time_mi) {
        this.create_time_mi = create_time_mi;
    }

    public OrderRecordItem getOrder_record() {
        return order_record;
    }

    public void setOrder_record(OrderRecordItem order_record) {
        this.order_record = order_record;
    }
}
