/*
 * Gson model of one executor's position, read from the "geolocation" key, plus a response wrapper
 * whose data field holds a single such item.
 */
package vn.com.zenvevel.flower_delivery_user_android.data.remote.dto;

import com.google.gson.annotations.SerializedName;

import vn.com.zenvevel.flower_delivery_user_android.data.remote.dto.base.ERespond;
import vn.com.zenvevel.flower_delivery_user_android.data.remote.dto.base.EObject;

/**
 * A driver's (executor's) position.
 */
public class FullGeolocationItem extends EObject {
    @SerializedName("geolocation")
    private OrderLocation geolocation;

    public OrderLocation getGeolocation() {
        return geolocation;
    }

    public static class FullGeolocationItemRespond extends ERespond {
        /**
         * Gson fills this from the response's "data" key by field name; it stays null when that
         * key is missing.
         */
        FullGeolocationItem data;

        public FullGeolocationItem getData() {
            return data;
        }
    }
}
