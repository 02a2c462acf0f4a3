/*
 * Keeps the app's string keys in one place as public static String fields, which callers read
 * directly. The class has no methods and no state beyond these fields. The values come in three
 * kinds: upper-case values that repeat the field name (the PREF_ and extras groups), lower-case
 * snake_case field names, and a few header-style values such as Content-Type and Authorization.
 * Several fields share a value, so two names can stand for one key, and changing only one of them
 * splits that key in two. Every field except PREF_IS_LOGIN_SOCIAL is final.
 */
package vn.com.zenvevel.flower_delivery_user_android.utils;

/**
 * The class declares no constructor, so Java supplies a public no-argument one. Creating an
 * instance gives nothing extra, because every member is static and is read through the class name.
 */
public class ParamsConstants {
    /**
     * This field is not final, unlike every other field here. Any code can reassign it, and every
     * later read through this field then sees the new key. It is also not a compile-time constant,
     * so it cannot be a switch case label and is not inlined into other classes.
     */
    public static String PREF_IS_LOGIN_SOCIAL = "PREF_IS_LOGIN_SOCIAL";

    /**
     * The field name is spelled PREF_WEBISTE_LINK, and its value repeats that spelling exactly.
     * The stored key and the field name must keep the same letters for existing saved entries to
     * be found.
     */
    public static final String PREF_WEBISTE_LINK = "PREF_WEBISTE_LINK";

    public static final String PREF_COUNTRY = "PREF_COUNTRY";
    public static final String PREF_PHONE = "PREF_PHONE";
    public static final String PREF_EMAIL = "PREF_EMAIL";

    public static final String PREF_FULLNAME = "PREF_FULLNAME";

    public static final String PREF_BADGE_NUMBER = "PREF_BADGE_NUMBER";

    /**
     * USERNAME and PASSWORD hold the same values as PARAM_USERNAME and PARAM_PASSWORD further
     * down. Equal String literals in constants are interned, so the pairs compare equal even with
     * ==. Changing one field of a pair alone would give the same field two different keys.
     */
    public static final String USERNAME = "username";
    public static final String PASSWORD = "password";

    public static final String USER_ID = "user_id";
    public static final String SOCIAL_ID="social_id";
    public static final String SOCIAL_TOKEN="social_token";
    public static final String SOCIAL_TYPE="social_type";
    public static final String SOCIAL_IMG_SOURCE="social_img_src";

    /**
     * PARAM_LAST_ID and PARAM_LIMIT further down repeat "last_id" and "limit". OFFSET_RESP is a
     * separate key from OFFSET, so the two never collide.
     */
    public static final String LAST_ID="last_id";
    public static final String OFFSET="offset";
    public static final String OFFSET_RESP="offset_resp";
    public static final String LIMIT="limit";
    public static final String PAGE="page";
    public static final String FIRST_NAME = "first_name";
    public static final String LAST_NAME = "last_name";
    public static final String PHONE = "phone";
    public static final String EMAIL = "email";
    public static final String ADDRESS = "address";
    public static final String DISTRICT="district";
    public static final String DISTRICT_ID="district_id";
    public static final String WARD="ward";
    public static final String WARD_ID="ward_id";
    public static final String TIMEZONE="timezone";
    public static final String CODE="code";

    public static final String LOCATION="location";

    public static final String GENDER = "gender";
    public static final String GENDER_TYPE = "gender_type";
    public static final String BIRTHDAY = "birthday";
    public static final String CURRENT_LOCATION = "current_location";
    public static final String HOME_TOWN = "home_town";
    public static final String MOTTO_STATUS = "motto_status";
    public static final String KNOWLEDGE_LANGUAGES = "knowledge_languages";
    public static final String MARITAL_STATUS_ID = "marital_status_id";
    public static final String AVATAR = "avatar";
    public static final String TOTAL_PRICE = "total_price";

    /**
     * The value is the bare word "time", not the field name in snake_case. Searching for
     * "latest_update_time" will not find where this key is used.
     */
    public static final String LATEST_UPDATE_TIME = "time";
    public static final String CREATE_TIME_MI = "create_time_mi";

    public static final String PARAM_EXT = "ext";

    /**
     * PREF_JWT ("PREF_JWT") and PARAM_JWT ("jwt") are distinct strings, so the same token is
     * stored and sent under different keys.
     */
    public static final String PREF_JWT = "PREF_JWT";
    /**
     * The value begins with an underscore. Keys are compared as exact strings, so "_id" and
     * PARAM_ID's "id" are never interchangeable.
     */
    public static final String OBJECT_ID = "_id";

    public static final String DATA_LIST = "data_list";

    public static final String RECORD_ID = "record_id";
    public static final String POST_ID = "post_id";
    public static final String USER_ACCOUNT_IDS = "user_account_ids";
    public static final String USER_ACCOUNT_ID = "user_account_id";

    /**
     * Content-Type and Authorization match standard HTTP header names. Language, Project-Name and
     * Typeuser are not standard headers and only match a receiver that expects exactly these
     * spellings, with this capitalisation.
     */
    public static final String PARAM_LANGUAGE = "Language";
    public static final String PARAM_CONTENT_TYPE = "Content-Type";
    public static final String PARAM_PROJECT_NAME = "Project-Name";
    public static final String PARAM_AUTHORIZATION = "Authorization";
    public static final String PARAM_TYPE_USER = "Typeuser";
    /**
     * Holds only the word, with no trailing space. Any code that joins it to a token has to add
     * the separator itself.
     */
    public static final String PARAM_BEARER = "Bearer";
    public static final String PARAM_JWT = "jwt";

    public static final String PARAM_ID = "id";
    public static final String PARAM_FORM_ID = "form_id";
    public static final String PARAM_PASSWORD = "password";
    public static final String PARAM_EMAIL = "email";
    public static final String PARAM_USERNAME = "username";
    public static final String PARAM_TYPE = "type";
    public static final String PARAM_PHONE = "phone";
    public static final String PARAM_GENDER = "gender";
    public static final String PARAM_GENDER_ID = "gender_id";
    public static final String PARAM_ADDRESS = "address";
    public static final String PARAM_DEVICE_ID = "device_id";
    public static final String PARAM_IMAGE = "image";
    public static final String PARAM_CAPTCHA = "captcha";
    public static final String PARAM_COMPANY = "company";
    /**
     * The field names speak of a phone, but the values are "device_name" and "device_version". The
     * values decide which key is used.
     */
    public static final String PARAM_PHONE_NAME = "device_name";
    public static final String PARAM_PHONE_VERSION = "device_version";
    public static final String PARAM_APP_VERSION = "app_version";
    /**
     * PARAM_APPLICATION_ID and PARAM_APP_ID both hold "app_id", so either field produces the same
     * key.
     */
    public static final String PARAM_APPLICATION_ID = "app_id";
    public static final String PARAM_APP_ID = "app_id";

    public static final String PARAM_NEW_PASSWORD = "new_password";
    public static final String PARAM_CURRENT_PASSWORD = "current_password";

    public static final String PARAM_STATUS = "status";
    public static final String PARAM_ID_LANGUAGE = "language_id";

    public static final String PARAM_POST_CONTENT = "post_content";

    public static final String PARAM_SCOPE_TYPE = "scope_type";
    public static final String GEOLOCATION_IDS = "geolocation_ids";
    /**
     * The value "anniversary_of_death" differs from the field name, so lookups by the value text
     * will not match the name DEPARTED_DATE.
     */
    public static final String DEPARTED_DATE = "anniversary_of_death";
    public static final String PARAM_CREATED_AT = "created_at";
    public static final String PARAM_CAREER = "career";
    public static final String PARAM_DEGREE = "degree";
    public static final String PARAM_REGENCY = "regency";
    public static final String PARAM_COUNTRY = "country";
    /**
     * This value is upper case, while its neighbours are lower case. String equality is
     * case-sensitive, so "RELIGION" and "religion" are different keys.
     */
    public static final String PARAM_RELIGION = "RELIGION";
    public static final String PARAM_RELIGION_ID = "religion_id";
    public static final String PARAM_BIRTHDAY = "birthday";
    public static final String DISTANCE = "distance";

    /**
     * IS_ACCEPTED_ORDER and ORDER_STATUS use upper-case values equal to their names, while
     * ORDER_ID uses lower-case "order_id". The two styles are distinct strings and cannot be
     * swapped.
     */
    public static final String IS_ACCEPTED_ORDER = "IS_ACCEPTED_ORDER";
    public static final String IS_CLICK_MORE = "IS_CLICK_MORE";
    public static final String ORDER_ID = "order_id";
    public static final String ORDER_STATUS = "ORDER_STATUS";

    public static final String ORDER_LOCATION_START = "order_location_start";
    public static final String ORDER_LOCATION_END = "order_location_end";
    public static final String ORDER_GEOLOCATION_START = "order_geolocation_start";
    public static final String ORDER_GEOLOCATION_END = "order_geolocation_end";
    public static final String LOCATION_START = "location_start";
    public static final String LOCATION_END = "location_end";
    public static final String COORDINATES = "coordinates";

    public static final String PARAM_POST_TYPE_ID = "post_type_id";
    /**
     * The value "name" is the same as NAME's, so this key and NAME are one and the same key.
     */
    public static final String PARAM_POST_TYPE_NAME = "name";
    public static final String PARAM_FILE_SRC = "file_src";
    public static final String PARAM_FILE_SIZE = "file_size";
    public static final String PARAM_FILES = "files";
    public static final String PARAM_DATA_FILES = "data_files";
    public static final String PARAM_CROP_FILE = "crop_file";
    /**
     * DROP_IMG_SRC further down holds the same "drop_img_src". The same holds for PARAM_IMG_SRC
     * and IMG_SRC with "img_src".
     */
    public static final String PARAM_DROP_IMG_SRC = "drop_img_src";

    public static final String TYPE_NAME = "type_name";
    public static final String NAME = "name";
    public static final String FULLNAME = "fullname";
    public static final String PROFILE = "profile";
    /**
     * Each IS_..._PUBLIC key is the matching field key wrapped as is_<field>_public. For example,
     * "phone" becomes "is_phone_public". A new field added to this group should follow the same
     * pattern to stay consistent.
     */
    public static final String IS_FIRST_NAME_PUBLIC = "is_first_name_public";
    public static final String IS_LAST_NAME_PUBLIC = "is_last_name_public";
    public static final String IS_PHONE_PUBLIC = "is_phone_public";
    public static final String IS_EMAIL_PUBLIC = "is_email_public";
    public static final String IS_GENDER_PUBLIC = "is_gender_public";
    public static final String IS_BIRTHDAY_PUBLIC = "is_birthday_public";
    public static final String IS_ADDRESS_PUBLIC = "is_address_public";
    public static final String IS_COUNTRY_PUBLIC = "is_country_public";
    public static final String IS_HOME_TOWN_PUBLIC = "is_home_town_public";
    public static final String IS_MOTTO_STATUS_PUBLIC = "is_motto_status_public";
    public static final String IS_KNOWLEDGE_LANGUAGES_PUBLIC = "is_knowledge_languages_public";
    public static final String IS_MARITAL_STATUS_PUBLIC = "is_marital_status_public";
    public static final String IS_CAREER_PUBLIC = "is_career_public";
    public static final String IS_DEGREE_PUBLIC = "is_degree_public";
    public static final String IS_RELIGION_PUBLIC = "is_religion_public";
    public static final String IS_PROVINCE_PUBLIC = "is_province_public";
    public static final String IS_REGENCY_PUBLIC = "is_regency_public";
    public static final String IS_OWNER_PUBLIC = "is_owner_public";

    public static final String PROJECT = "project";
    public static final String KEY_WORD = "keyword";
    public static final String STREET = "street";
    public static final String LINK = "link";

    public static final String PREF_ROLE_NAME = "PREF_ROLE_NAME";
    public static final String PREF_DATE_SURVEY = "PREF_DATE_SURVEY";
    public static final String PREF_VISITOR_CODE = "PREF_VISITOR_CODE";
    public static final String PREF_YOUR_COMPANY = "PREF_YOUR_COMPANY";
    public static final String PREF_FACEBOOK_LINK = "PREF_FACEBOOK_LINK";
    public static final String PREF_LINKEDIN_LINK = "PREF_LINKEDIN_LINK";
    public static final String PREF_TWITTER_LINK = "PREF_TWITTER_LINK";

    /**
     * IS_GROUP_PUBLIC and PARAM_POST_IS_PUBLIC both hold "is_public", so the group and post flags
     * share one key.
     */
    public static final String IS_GROUP_PUBLIC = "is_public";
    /**
     * "OWNER" here and PARAM_OWNER_ID's "owner" differ only in case. Java compares them as two
     * separate keys.
     */
    public static final String PARAM_OWNER = "OWNER";
    public static final String PARAM_GROUP_TYPE_ID = "group_type_id";
    public static final String PARAM_MEMBER_IDS = "member_ids";

    public static final String PARAM_POST_IS_PUBLIC = "is_public";
    public static final String PARAM_POST_IS_CONTENTED = "is_contented";
    public static final String PARAM_GROUP_ID = "group_id";
    public static final String PARAM_PARENT_ID = "parent_id";
    public static final String PARAM_TEXT = "text";
    /**
     * PUSH_FIREBASE_TOKEN further down holds the same "firebase_token". NOTIFICATION_IDS and
     * PARAM_NOTIFICATION_LIST likewise both hold "notification_ids".
     */
    public static final String PARAM_FIREBASE_TOKEN = "firebase_token";
    public static final String PARAM_STICKER_ID = "sticker_id";
    public static final String PARAM_TAGGED_USER_ACCOUNT_IDS = "tagged_user_account_ids";
    public static final String PARAM_ACTION_KEY = "action_key";
    public static final String PARAM_ACTION_HIDE_POST_ID = "action_hide_post_id";
    public static final String PARAM_REPORT_ID = "report_id";
    public static final String FULL_GEOLOCATION = "full_geolocation";
    public static final String FB_ID = "fb_id";
    public static final String FB_IMG_SRC = "fb_img_src";

    public static final String IMG_SRC = "img_src";
    public static final String DECEASED_ID = "deceased_id";

    public static final String NOTIFICATION_IDS = "notification_ids";

    public static final String PUSH_FIREBASE_TOKEN = "firebase_token";
    public static final String DROP_IMG_SRC = "drop_img_src";
    public static final String COMMENT_ID = "comment_id";
    public static final String LOGIN_TYPE = "login_type";

    public static final String GG_ID = "gg_id";
    public static final String GG_IMG_SRC = "gg_img_src";

    public static final String PARAM_SCORE = "score";
    public static final String PARAM_TIMES = "times";
    public static final String PARAM_QUESTION_ID = "question_id";
    public static final String PARAM_QUESTION_HAS_ANSWER_IDS = "question_has_answer_ids";
    /**
     * The value is "_values" with a leading underscore and is used as given. Any key built around
     * it keeps that underscore.
     */
    public static final String PARAM_ANSWER_VALUES = "_values";

    public static final String PARAM_MEMBER_ALIAS_NAMES = "member_alias_names";

    public static final String PARAM_FROM_DATE = "from_date";
    public static final String PARAM_TO_DATE = "to_date";
    /**
     * PARAM_FULLNAME repeats FULLNAME's "fullname". PARAM_FILE further down repeats FILE's "file".
     */
    public static final String PARAM_FULLNAME = "fullname";
    public static final String PARAM_MESSAGE = "message";
    public static final String PARAM_CONTENT = "content";
    public static final String PARAM_TITLE = "title";
    public static final String CURRENT_GEOLOCATION = "current_geolocation";

    public static final String BG_SRC = "bg_src";
    public static final String CONVERSATION_ID = "conversation_id";

    public static final String PARAM_PMS_SUBJECT_ID = "pms_subject_id";
    public static final String PARAM_PMS_ENVELOPE_ID = "pms_envelope_id";
    public static final String PARAM_IMG_SRC = "img_src";
    public static final String PARAM_LAST_ID = "last_id";
    public static final String PARAM_LIMIT = "limit";

    public static final String TYPE = "type";
    public static final String PARAM_OWNER_ID = "owner";

    public static final String THUMBNAIL_FILE = "thumbnail_file";
    public static final String FILE = "file";
    public static final String PROVINCE = "province";
    public static final String PARAM_NOTIFICATION_LIST = "notification_ids";

    public static final String DROP_BG_SRC = "drop_bg_src";
    public static final String PARAM_OBJ_ID = "obj_id";
    public static final String PARAM_WWORD_POST_ID = "wword_post_id";
    public static final String PARAM_WWORD_CATEGORY_ID = "wword_category_id";

    /**
     * The extras keys, like the PREF_ keys, use values identical to their field names. Renaming a
     * field without changing its value keeps the key the same.
     */
    public static final String PARAM_PUSH_NOTIFICATION = "PARAM_PUSH_NOTIFICATION";
    public static final String PARAM_EXTRAS_QUESTION_ID = "PARAM_EXTRAS_QUESTION_ID";
    public static final String PARAM_EXTRAS_EXHIBITOR = "PARAM_EXTRAS_EXHIBITOR";
    public static final String PARAM_EXTRAS_IS_INDUSTRY_NEWS = "PARAM_EXTRAS_IS_INDUSTRY_NEWS";
    public static final String PARAM_EXTRAS_QUESTION_TYPE = "PARAM_EXTRAS_QUESTION_TYPE";
    public static final String PARAM_EXTRAS_FILE_NAME = "PARAM_EXTRAS_FILE_NAME";
    public static final String PARAM_EXTRAS_URL = "PARAM_EXTRAS_URL";
    public static final String PARAM_EXTRAS_FOLDER_NAME = "PARAM_EXTRAS_FOLDER_NAME";
    public static final String PARAM_SELECTED_INDEX = "PARAM_SELECTED_INDEX";
    public static final String PARAM_EXTRA_IS_PUSH = "PARAM_EXTRA_IS_PUSH";
    public static final String PARAM_EXTRA_ORDER_ID = "PARAM_EXTRA_ORDER_ID";

    public static final String PROVINCE_ID = "province_id";

    /**
     * ACCEPT_FRIEND, DENY_FRIEND and CANCEL_FRIEND are plain lower-case words rather than
     * snake_case field names. CAPTCHA repeats PARAM_CAPTCHA's "captcha".
     */
    public static final String ACCEPT_FRIEND="accept";
    public static final String DENY_FRIEND="deny";
    public static final String CANCEL_FRIEND="cancel";
    public static final String CAPTCHA="captcha";

    public static final String PARAM_FILE = "file";

}
