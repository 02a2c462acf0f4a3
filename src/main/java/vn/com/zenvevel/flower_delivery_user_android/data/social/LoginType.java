/*
 * Tags which of three sign-in kinds a LoginSocialResult callback came from.
 */
package vn.com.zenvevel.flower_delivery_user_android.data.social;

public enum LoginType {
    GG,
    FB,
    NORMAL
}
