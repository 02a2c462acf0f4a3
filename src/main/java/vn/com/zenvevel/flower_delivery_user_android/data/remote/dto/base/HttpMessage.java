/*
 * Gathers the status codes that server answers can carry as public String constants, so code can
 * refer to a named constant instead of repeating the literal. Only the values matter at run time,
 * and they must match the server's text exactly, including case.
 */
package vn.com.zenvevel.flower_delivery_user_android.data.remote.dto.base;

public class HttpMessage {
    public static final String MISMATCH_PARAMS = "MISMATCH_PARAMS";
    public static final String NOT_LOGIN = "NOT_LOGIN";
    public static final String SESSION_FILE_IS_EMPTY = "SESSION_FILE_IS_EMPTY";
    public static final String NOT_FOUND = "NOT_FOUND";
    /**
     * OK is the one plain success code here; the others name errors or the outcome of a check,
     * such as PHONE_AVAILABLE.
     */
    public static final String OK = "OK";
    public static final String WRONG_CAPTCHA = "WRONG_CAPTCHA";
    public static final String WRONG_CAPTCHA_OLD_DATE = "WRONG_CAPTCHA_OLD_DATE";
    public static final String WRONG_CAPTCHA_OLD_TIME = "WRONG_CAPTCHA_OLD_TIME";
    public static final String PHONE_IS_EXISTED = "PHONE_IS_EXISTED";
    public static final String EMAIL_IS_EXISTED = "EMAIL_IS_EXISTED";
    public static final String USER_ALREADY_EXISTS = "USER_ALREADY_EXISTS";
    public static final String USER_IS_NOT_EXISTED = "USER_IS_NOT_EXISTED";
    public static final String INVALID_CURRENT_PASSWORD = "INVALID_CURRENT_PASSWORD";
    public static final String INVALID_USERNAME_OR_PASSWORD = "INVALID_USERNAME_OR_PASSWORD";
    public static final String EXCEED_NUMER_CLICK_PRAYWISH_TODAY = "EXCEED_NUMER_CLICK_PRAYWISH_TODAY";
    public static final String ERROR_TYPE_FORMAT = "ERROR_TYPE_FORMAT";
    public static final String UNVALIDATED = "UNVALIDATED";
    public static final String NON_ACTIVATE = "NON_ACTIVATE";
    public static final String BANNED = "BANNED";
    public static final String LOGIN_FAILED = "LOGIN_FAILED";
    public static final String ALREADY_GROUP_MEMBER = "ALREADY_GROUP_MEMBER";
    public static final String ALREADY_REQUEST = "ALREADY_REQUEST";
    public static final String PHONE_AVAILABLE = "PHONE_AVAILABLE";
    /**
     * The value differs from the name: it is EMAIL_IS_AVAILABLE. Any string comparison sees only
     * that value, never the constant's name.
     */
    public static final String EMAIL_AVAILABLE = "EMAIL_IS_AVAILABLE";
    public static final String USER_IS_EXISTED = "USER_IS_EXISTED";
    public static final String BAD_REQUEST = "BAD_REQUEST";
    public static final String FORBIDDEN = "FORBIDDEN";
}
