package vn.com.zenvevel.flower_delivery_user_android.utils;

import android.content.Context;

import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;

/**
 * Keeps the server's session cookies (the captcha is tied to one) for the life of the app.
 */
public class CookieUtil {

    public static CookieUtil getCookieUtil(Context context) {
        return new CookieUtil();
    }

    /**
     * Installs an in-memory CookieManager as the default CookieHandler, which ServiceGenerator uses.
     */
    public void initCookieHandler() {
        CookieHandler.setDefault(new CookieManager(null, CookiePolicy.ACCEPT_ALL));
    }
}
