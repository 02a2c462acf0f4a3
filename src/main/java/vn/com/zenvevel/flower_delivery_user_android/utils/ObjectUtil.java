/*
 * isEmptyStr and isEmptyList treat null the same as empty, so callers need no separate null test.
 */
package vn.com.zenvevel.flower_delivery_user_android.utils;

import java.util.List;

/**
 * Null and emptiness checks.
 */
public class ObjectUtil {
    public static boolean isNull(Object object) {
        return object == null;
    }

    public static boolean isEmptyStr(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isEmptyList(List<?> list) {
        return list == null || list.isEmpty();
    }
}
