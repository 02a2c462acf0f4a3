/*
 * Declares no members, so instances carry no state or behavior.
 */
package vn.com.zenvevel.flower_delivery_user_android.data.social;

public class ZaloAPI {
}
