/*
 * Holds one account as decoded from the server's JSON. Gson maps each snake_case key to a field
 * through @SerializedName, and UserRespond wraps the user as the data of an answer. After login,
 * saveLoginInfo takes such an answer, writes the token and a few profile fields to
 * SharedPreferences, and makes the user App's signedUser; clearLoginInfo undoes both. getJwt and
 * getAvatar derive their values from raw fields, so callers read the token already prefixed and
 * the avatar as a ready-to-load string.
 */
package vn.com.zenvevel.flower_delivery_user_android.data.remote.dto;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import vn.com.zenvevel.flower_delivery_user_android.App;
import vn.com.zenvevel.flower_delivery_user_android.data.remote.ServiceGenerator;
import vn.com.zenvevel.flower_delivery_user_android.data.remote.dto.base.EObject;
import vn.com.zenvevel.flower_delivery_user_android.data.remote.dto.base.ERespond;
import vn.com.zenvevel.flower_delivery_user_android.utils.ObjectUtil;
import vn.com.zenvevel.flower_delivery_user_android.utils.ParamsConstants;

public class User extends EObject {
    @Expose
    @SerializedName("fullname")
    private String fullname;
    @Expose
    @SerializedName("email")
    private String email;
    @Expose
    @SerializedName("country")
    private String country;
    @Expose
    @SerializedName("company")
    private String company;
    @Expose
    @SerializedName("phone")
    private String phone;
    @Expose
    @SerializedName("gender")
    private String gender;
    @Expose
    @SerializedName("language_code")
    private String languageCode;
    @Expose
    @SerializedName("account_id")
    private String accountId;
    @Expose
    @SerializedName("designation")
    private String designation;
    @Expose
    @SerializedName("address")
    private String address;
    @Expose
    @SerializedName("role_id")
    private String role_id;
    @Expose
    @SerializedName("role_name")
    private String role_name;
    @Expose
    @SerializedName("birthday")
    private String birthday;
    @Expose
    @SerializedName("img_src")
    private String imgSrc;
    /**
     * A path relative to the image host; getAvatar joins it to that host and adds no separator of
     * its own.
     */
    @Expose
    @SerializedName("crop_img_src")
    private String crop_img_src;
    /**
     * Stored raw as received, because getJwt adds the Bearer prefix on every read. setJwt must
     * therefore get the bare token: setJwt("Bearer x") would make getJwt return "Bearer Bearer x".
     */
    @Expose
    @SerializedName("jwt")
    private String jwt;
    @Expose
    @SerializedName("visitor_code")
    private String visitor_code;
    @Expose
    @SerializedName("license_plate")
    private String license_plate;
    /**
     * Returned unchanged by getAvatar, but only when crop_img_src is empty.
     */
    @Expose
    @SerializedName("social_img_src")
    private String social_img_src;

    /**
     * Does nothing unless pref, the answer, its data and its token are all present; a null or
     * empty token means no write at all, not even the social flag. The token is read through
     * getJwt, so a raw "abc" lands under PREF_JWT as "Bearer abc".
     */
    public static void saveLoginInfo(SharedPreferences pref, UserRespond respond, boolean isLoginSocial) {
        if (pref == null) return;
        SharedPreferences.Editor editor = pref.edit();
        // The editor opened above is simply dropped on this return, so none of its changes reach
        // the preferences.
        if (ObjectUtil.isNull(respond) || ObjectUtil.isNull(respond.getData()) || ObjectUtil.isEmptyStr(respond.getData().getJwt())) {
            return;
        }
        if (!ObjectUtil.isEmptyStr(respond.getData().getJwt()))
            editor.putString("PREF_JWT", respond.getData().getJwt());

        editor.putBoolean(ParamsConstants.PREF_IS_LOGIN_SOCIAL, isLoginSocial);
        // Company, country and email are written only when non-empty, so an empty value leaves
        // whatever an earlier login stored under that key.
        if (!ObjectUtil.isEmptyStr(respond.getData().getCompany())) {
            editor.putString("PREF_YOUR_COMPANY", respond.getData().getCompany());
        }
        if (!ObjectUtil.isEmptyStr(respond.getData().getCountry())) {
            editor.putString("PREF_COUNTRY", respond.getData().getCountry());
        }
        if (!ObjectUtil.isEmptyStr(respond.getData().getEmail())) {
            editor.putString("PREF_EMAIL", respond.getData().getEmail());
        }
        // signedUser is set before apply. apply updates the in-memory preferences at once and
        // writes to disk in the background, so readers in this process see the new values
        // immediately.
        App.getInstance().signedUser = respond.getData();
        editor.apply();
    }

    /**
     * Clears every key in App's setting preference, whatever wrote it and not just the login keys,
     * then sets signedUser to null so no user is held in memory either.
     */
    public static void clearLoginInfo() {
        SharedPreferences pref = App.getInstance().getSettingPreference();
        pref.edit().clear().apply();
        App.getInstance().signedUser = null;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getFullname() {
        return fullname;
    }

    public void setFullname(String fullname) {
        this.fullname = fullname;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getImgSrc() {
        return imgSrc;
    }

    public void setImgSrc(String imgSrc) {
        this.imgSrc = imgSrc;
    }

    public String getLanguageCode() {
        return languageCode;
    }

    public void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
    }

    public String getDesignation() {
        return designation;
    }

    public void setDesignation(String designation) {
        this.designation = designation;
    }

    public String getRole_id() {
        return role_id;
    }

    public void setRole_id(String role_id) {
        this.role_id = role_id;
    }

    public String getRole_name() {
        return role_name;
    }

    public void setRole_name(String role_name) {
        this.role_name = role_name;
    }

    public String getCrop_img_src() {
        return crop_img_src;
    }

    public void setCrop_img_src(String crop_img_src) {
        this.crop_img_src = crop_img_src;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    /**
     * Prefixes "Bearer " to the token. A null or empty token comes back as it is, so saveLoginInfo
     * saves nothing for an answer without one.
     */
    public String getJwt() {
        return ObjectUtil.isEmptyStr(jwt) ? jwt : "Bearer " + jwt;
    }

    public void setJwt(String jwt) {
        this.jwt = jwt;
    }

    public String getVisitor_code() {
        return visitor_code;
    }

    public void setVisitor_code(String visitor_code) {
        this.visitor_code = visitor_code;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLicense_plate() {
        return license_plate;
    }

    public void setLicense_plate(String license_plate) {
        this.license_plate = license_plate;
    }

    /**
     * Priority is the cropped image (prefixed with the image host: the server that
     * ServiceGenerator.SERVER_URL_PROPERTY names, else the fixed one), then the social image as
     * given, else "". Never returns null.
     */
    public String getAvatar() {
        // TextUtils.isEmpty treats null and "" alike. With crop_img_src "u/1.jpg" the result is
        // the host string followed directly by "u/1.jpg", so any slash between them has to come
        // from the host string.
        if (!TextUtils.isEmpty(crop_img_src)) {
            return System.getProperty(ServiceGenerator.SERVER_URL_PROPERTY, "http://flowers.example///") + crop_img_src;
        } else if (!TextUtils.isEmpty(social_img_src)) {
            return social_img_src;
        } else {
            return "";
        }
    }

    public String getSocial_img_src() {
        return social_img_src;
    }

    public void setSocial_img_src(String social_img_src) {
        this.social_img_src = social_img_src;
    }

    public static class UserRespond extends ERespond {
        User data;

        public User getData() {
            return data;
        }

        public void setData(User data) {
            this.data = data;
        }
    }
}
