/*
 * Gson model of one news entry: a title, an image path and a creation-time string. The image path
 * becomes a full link only when it is read.
 */
package vn.com.zenvevel.flower_delivery_user_android.data.remote.dto;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import vn.com.zenvevel.flower_delivery_user_android.data.remote.ServiceGenerator;
import vn.com.zenvevel.flower_delivery_user_android.data.remote.dto.base.EObject;

/**
 * One news entry of the news tab.
 */
public class NewsItem extends EObject {
    @SerializedName("title")
    private String title;
    @SerializedName("img_src")
    private String img_src;
    @SerializedName("create_time_mi")
    private String create_time_mi;

    public String getTitle() {
        return title;
    }

    /**
     * The picture under the image host, as User.getAvatar builds it, else "".
     */
    public String getImgLink() {
        // The link is built on each call, so it follows the SERVER_URL_PROPERTY system property at
        // that moment; without the property, a built-in host string is used. The path is appended
        // as is, with no slash added in between.
        return TextUtils.isEmpty(img_src) ? "" : System.getProperty(ServiceGenerator.SERVER_URL_PROPERTY, "http://flowers.example///") + img_src;
    }

    /**
     * This is the raw string from the "create_time_mi" key; nothing parses it here.
     */
    public String getCreate_time_mi() {
        return create_time_mi;
    }
}
