package vn.com.zenvevel.flower_delivery_user_android.data.social;

/**
 * Receives the outcome of a sign-in, tagged with the LoginType that produced it.
 */
public interface LoginSocialResult {

    void loginResult(LoginType type, String identity, String name, String email, String phone, String avatar, String balance, String gender, String birthday);

    void errorResult(LoginType type, Throwable throwable);
}
