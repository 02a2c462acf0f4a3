package vn.com.zenvevel.flower_delivery_user_android.data.remote.dto;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import vn.com.zenvevel.flower_delivery_user_android.data.remote.ServiceGenerator;
import vn.com.zenvevel.flower_delivery_user_android.data.remote.dto.base.ERespond;

/**
 * Paths of an uploaded avatar: the original picture and its crop.
 */
public class Avatar {
    @SerializedName("img_src")
    private String img_src;
    @SerializedName("crop_img_src")
    private String crop_img_src;

    public String getImg_src() {
        return img_src;
    }

    public String getCrop_img_src() {
        return crop_img_src;
    }

    /**
     * The cropped image under the image host, as User.getAvatar gives it, else "".
     */
    public String getAvatar() {
        return TextUtils.isEmpty(crop_img_src) ? "" : System.getProperty(ServiceGenerator.SERVER_URL_PROPERTY, "http://flowers.example///") + crop_img_src;
    }

    public static class AvatarRespond extends ERespond {
        Avatar data;

        public Avatar getData() {
            return data;
        }
    }
}
