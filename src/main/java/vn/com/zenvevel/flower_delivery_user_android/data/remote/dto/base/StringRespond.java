package vn.com.zenvevel.flower_delivery_user_android.data.remote.dto.base;

/**
 * Answer whose data is a single string (the captcha image as base64, for one).
 */
public class StringRespond extends ERespond {
    String data;

    public String getData() {
        return data;
    }
}
