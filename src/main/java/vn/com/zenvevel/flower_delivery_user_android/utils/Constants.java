/*
 * Holds values shared across the app: order status strings, message payload keys, intent extra
 * names, date patterns, delays, request codes and limits. Every field is a compile-time constant
 * except ERROR_UNDEFINED, SPLASH_DELAY and AVATAR_DELAY. Those three are non-final public statics,
 * so any code can reassign them at runtime, and readers always see the current value.
 */
package vn.com.zenvevel.flower_delivery_user_android.utils;

@SuppressWarnings("ALL")
public class Constants {

    /**
     * The path ends with a slash, so an id can be appended to it directly.
     */
    public static final String API_GET_NEWS_DETAIL = "_api/webview/news_detail/";

    /**
     * Form types are numeric strings, not ints, so compare them with equals rather than ==.
     */
    public static final String FORM_PREREGISTRATION = "1";
    public static final String FORM_SURVEY = "2";

    public static final String BANNER_FOLDER = "banner";
    public static final String PRESS_RELEASE_FOLDER = "press_release";
    public static final String BUYER_FOLDER = "buyer";
    public static final String SUPPORTING_ASSOCATION_FOLDER = "supporting_assocation";
    public static final String MEDIA_PARTNER_FOLDER = "media_partner";
    public static final String AVATAR_FOLDER = "avatar";

    public static final String FILE_TYPE_HTML = "data_static_html";
    public static final String FILE_TYPE_PRESS_RELEASE = "press_release_file";
    public static final String FILE_TYPE_INDUSTRY_NEWS = "industry_news_file";

    public static final String PARAM_SERVICE_CODE = "PARAM_SERVICE_CODE";
    public static final String PARAM_SERVICE_ID = "PARAM_SERVICE_ID";

    /**
     * The trailing space belongs to the value, so text appended to it comes out separated.
     */
    public static final String PHONE_VERSION = "ANDROID ";
    public static final String TYPE_CLIENT = "CLIENT";
    public static final String PROJECT_NAME = "DELIVERY";
    public static final String LANG_VI = "vi";
    public static final String LANG_EN = "en";
    public static final String INDUSTRY_NEWS_FOLDER = "industry_news";

    /**
     * Statuses are lowercase strings matched exactly. ASSIGNEE and ASSIGNED differ only in their
     * endings, so mixing them up is easy.
     */
    public static final String ORDER_STATUS_ASSIGNEE = "assignee";
    public static final String ORDER_STATUS_ASSIGNED = "assigned";
    public static final String ORDER_STATUS_CLIENT_CANCEL = "client_cancel";
    public static final String ORDER_STATUS_ADMIN_CANCEL = "admin_cancel";
    public static final String ORDER_STATUS_NEW = "new";
    public static final String ORDER_STATUS_DOING = "doing";
    public static final String ORDER_STATUS_DONE = "done";
    public static final String ORDER_STATUS_PAID = "paid";
    public static final String ORDER_STATUS_UNACHIEVABLE = "unachievable";
    public static final String ORDER_STATUS_PAY_PROCESSING = "pay_processing";
    public static final String ORDER_STATUS_PENDING = "pending";

    /**
     * Because it is not final, a reassignment anywhere changes what every later reader gets,
     * instead of a compiled-in -1.
     */
    public static int ERROR_UNDEFINED = -1;
    //common parameters
    public static final String ACCOUNT_ID = "account_id";

    public static final String SERVER_ERROR_CODE = "SERVER_ERROR_CODE";
    public static final String PARAM_RESULT_CODE = "PARAM_RESULT_CODE";
    public static final String PARAM_ERROR_MESSAGE = "PARAM_ERROR_MESSAGE";
    public static final String MEDIA = "media";
    /**
     * The spelling is part of the string value, so changing it changes what is compared or sent.
     */
    public static final String ANSWER_TYPE_SELECTE_TEXT = "SELECTE_TEXT";
    /**
     * ANSWER_TYPE_TEXT and QUESTION_TYPE_TEXT share the value TEXT, so the string alone does not
     * show which kind of type it is.
     */
    public static final String ANSWER_TYPE_TEXT = "TEXT";
    public static final String QUESTION_TYPE_TEXT = "TEXT";
    public static final String QUESTION_TYPE_QUESTION = "QUESTION";
    public static final String QUESTION_TYPE_BOOLEAN = "BOOLEAN";
    public static final String QUESTION_TYPE_MULTIPLE_SELECT = "MULTIPLE_SELECT";
    public static final String QUESTION_TYPE_SINGLE_SELECT = "SINGLE_SELECT";
    public static final String SUPPORTING = "supporting";

    public static final String HANDLER_SEND_GPS = "handler_send_gps";
    /**
     * The delay used after a failed driver location lookup, 5000, is one third of the normal
     * DELAY_TIME_GET_CURRENT_LOCATION_DRIVER of 15000.
     */
    public static final long DELAY_TIME_GET_CURRENT_LOCATION_DRIVER_FAILED = 5000;
    public static final long FASTEST_LOCATION_INTERVAL = 1;
    public static final long UPDATE_GEOLOCATION_DELAY_TIME = 1000;
    /**
     * 180000 is 180 times UPDATE_GEOLOCATION_DELAY_TIME (1000), so if both use the same unit, the
     * wait lasts 180 update periods.
     */
    public static final long TIME_OUT_TO_WAITING_FOUND_DRIVER = 180000;

    /**
     * Service codes run from 0 to 2. Code that branches on them must handle all three values.
     */
    public static final int AIR_CONDITIONER_SERVICE_CODE = 0;
    public static final int CLEANUP_SERVICE_CODE = 1;
    public static final int CABLE_SERVICE_CODE = 2;

    public static final int MIN_LENGTH_EMAIL = 11;
    public static final int MAX_LENGTH_EMAIL = 50;

    /**
     * The two request codes must stay different so a returned result can show whether the "from"
     * or the "to" place was picked.
     */
    public static final int PLACE_AUTOCOMPLETE_REQUEST_CODE_FROM = 1;
    public static final int PLACE_AUTOCOMPLETE_REQUEST_CODE_TO = 2;

    /**
     * Default page size. For example, 45 items need three pages of 20, and the last page holds 5.
     */
    public static final int DEFAULT_LIMIT_PAGE = 20;

    /**
     * These keys must match the payload field names exactly, since lookups by key are
     * case-sensitive.
     */
    public static final String OID_KEY = "oid";
    public static final String TITLE_KEY = "title";
    public static final String BODY_KEY = "body";
    public static final String SOUND_KEY = "sound";
    public static final String BADGE_KEY = "badge";
    public static final String OBJ_ID_KEY = "obj_id";
    public static final String CLICK_ACTION_KEY = "click_action";
    public static final String SCREEN_KEY = "screen";
    public static final String TYPE_POINT = "point";
    public static final String WEBVIEW_URL_KEY = "webview_url";


    public static final int SIZE_ZOOM_MAP = 13;
    public static final long DELAY_TIME_GET_CURRENT_LOCATION_DRIVER = 15000;

    public static final String FIELD_POSITION = "position";
    /**
     * Positions are stored as the short codes BOT and TOP, under the key named by FIELD_POSITION.
     */
    public static final String POSITION_BOTTOM = "BOT";
    public static final String POSITION_TOP = "TOP";

    public static int SPLASH_DELAY = 1800;
    public static int AVATAR_DELAY = 2000;

    public static final String BUNDLE_SETTING_LANGUAGE = "BUNDLE_SETTING_LANGUAGE";

    public static final String FLOOR_PLAN_FOLDER = "floor_plan";
    /**
     * PROJECT_NAME_HEADER (FLOWER) is a different value from PROJECT_NAME (DELIVERY), so the two
     * are not interchangeable.
     */
    public static final String PROJECT_NAME_HEADER = "FLOWER";

    /**
     * hh together with aa gives a 12-hour clock with an AM/PM marker, so 14:30 prints as 02:30 PM.
     */
    public static final String OFO_USER_FORMAT_DATETIME = "EEE, dd-MM-yyyy hh:mm aa";
    /**
     * The leading space is part of the output, and the time comes before the date.
     */
    public static final String OFO_USER_FORMAT_DATETIME_NEWS = " hh:mm aa dd-MM-yyyy";
    /**
     * HH is a 24-hour clock, so 14:30 is written as 14:30 with no marker, unlike the two patterns
     * above.
     */
    public static final String OFO_USER_FORMAT_DATETIME_SERVER = "yyyy-MM-dd HH:mm:ss";

    public static final String EXTRA_QUESTION_ID = "EXTRA_QUESTION_ID";
    public static final String EXTRA_IS_MY_QUESTION = "EXTRA_IS_MY_QUESTION";
    public static final String EXTRA_IS_WAITING_SERVICE = "EXTRA_IS_WAITING_SERVICE";

    /**
     * Each value equals its own name, so it reads the same wherever it is stored or logged.
     */
    public static final String ASSIGNEE_ORDER="ASSIGNEE_ORDER";
    public static final String ACCEPTED_ORDER="ACCEPTED_ORDER";
}
