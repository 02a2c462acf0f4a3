package vn.com.zenvevel.flower_delivery_user_android.utils.google_map;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

/**
 * One route of a directions answer: its first leg's distance, end addresses and locations, and
 * the decoded overview polyline.
 */
public class Route {
    public Distance distance;
    public String startAddress;
    public String endAddress;
    public LatLng startLocation;
    public LatLng endLocation;
    public List<LatLng> points;
}
