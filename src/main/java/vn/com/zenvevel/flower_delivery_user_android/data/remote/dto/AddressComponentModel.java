package vn.com.zenvevel.flower_delivery_user_android.data.remote.dto;

import vn.com.zenvevel.flower_delivery_user_android.data.remote.dto.base.GeoRespond;

/**
 * Answer of the geocode lookup: the places found at a coordinate; no caller reads them.
 */
public class AddressComponentModel extends GeoRespond {
}
