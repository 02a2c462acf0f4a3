package vn.com.zenvevel.flower_delivery_user_android.data.remote.dto.base;

/**
 * Envelope of the maps API answers; no caller reads their fields.
 */
public class GeoRespond {
}
