package vn.com.zenvevel.flower_delivery_user_android.utils.google_map;

/**
 * A route's length: text as the server words it (e.g. "12.3 km") and value in metres.
 */
public class Distance {
    public String text;
    public int value;

    public Distance(String text, int value) {
        this.text = text;
        this.value = value;
    }
}
