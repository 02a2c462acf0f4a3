/*
 * Callback for a social sign-in: loginResult delivers profile fields, errorResult the failure,
 * each tagged with a LoginType.
 */
package vn.com.zenvevel.flower_delivery_user_android.data.social;

public interface LoginSocialResult {

    void loginResult(LoginType type, String identity, String email, String birthday, String firstName, String lastName, String name, String gender, String avatar);

    void errorResult(LoginType type, Throwable throwable);
}
