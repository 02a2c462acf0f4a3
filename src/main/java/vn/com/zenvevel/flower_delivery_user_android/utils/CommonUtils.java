/*
 * Static helpers for screens: closing the keyboard, form validators that return the map built by
 * validation, password hashing, base64 image decoding, number formatting and resolving a Uri to a
 * file path. The validators check emptiness first through ObjectUtil.isEmptyStr, so a null or
 * empty value gets the "empty" message and never reaches the format check.
 */
package vn.com.zenvevel.flower_delivery_user_android.utils;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Patterns;
import android.view.inputmethod.InputMethodManager;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.util.HashMap;

import vn.com.zenvevel.flower_delivery_user_android.R;

public class CommonUtils {

    public static void hideKeyboard(Activity activity) {
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the decor view's window token, so the keyboard closes whichever view in the window
        // has focus.
        manager.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
    }

    /**
     * The validators answer {PARAM_RESULT_CODE: 1} for a valid value, else
     * {PARAM_RESULT_CODE: 0, PARAM_ERROR_MESSAGE: the string resource id of the reason}.
     */
    private static HashMap<String, Integer> validation(int errorMessage) {
        HashMap<String, Integer> result = new HashMap<>();
        // Android resource ids are never 0, so 0 can stand for "no error".
        result.put(Constants.PARAM_RESULT_CODE, errorMessage == 0 ? 1 : 0);
        if (errorMessage != 0) {
            result.put(Constants.PARAM_ERROR_MESSAGE, errorMessage);
        }
        return result;
    }

    public static HashMap<String, Integer> isValidUserName(String username) {
        // matches must cover the whole string. "ab" is not empty but fails {4,50} and gets
        // err_invalid_username; "john_doe" passes.
        return validation(ObjectUtil.isEmptyStr(username) ? R.string.err_empty_username
                : !username.matches("[A-Za-z0-9_.]{4,50}") ? R.string.err_invalid_username : 0);
    }

    public static HashMap<String, Integer> isValidPassword(String password) {
        // Only the length is checked: "12345" (5 characters) fails and "abcdef" passes.
        return validation(ObjectUtil.isEmptyStr(password) ? R.string.err_empty_password
                : password.length() < 6 ? R.string.err_invalid_password : 0);
    }

    public static HashMap<String, Integer> isValidFullName(String fullname) {
        return validation(ObjectUtil.isEmptyStr(fullname) ? R.string.err_empty_fullname : 0);
    }

    public static HashMap<String, Integer> isValidEmail(String email) {
        // Any of the two length bounds or the pattern failing gives the same err_invalid_email.
        return validation(ObjectUtil.isEmptyStr(email) ? R.string.err_empty_email
                : email.length() < Constants.MIN_LENGTH_EMAIL || email.length() > Constants.MAX_LENGTH_EMAIL
                || !Patterns.EMAIL_ADDRESS.matcher(email).matches() ? R.string.err_invalid_email : 0);
    }

    public static HashMap<String, Integer> isValidPhone(String phone) {
        // An optional leading + and then 10 to 15 digits: "+12345678901" passes, while "0901" and
        // anything with spaces or dashes fail.
        return validation(ObjectUtil.isEmptyStr(phone) ? R.string.err_empty_phone
                : !phone.matches("\\+?[0-9]{10,15}") ? R.string.err_invalid_phone : 0);
    }

    /**
     * Lowercase hex SHA-256 of the UTF-8 password: what the server stores and compares.
     */
    public static String hashPassword(String password) {
        try {
            // A null password throws NullPointerException here.
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(password.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // %02x on a negative byte prints its unsigned value, so every byte gives exactly
                // two characters, 64 in all.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide SHA-256, so this branch is not expected to run.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Decodes a base64 image; a "data:...;base64," prefix is skipped.
     */
    public static Bitmap convertString2Bitmap(String base64) {
        // indexOf gives -1 when there is no comma, so substring(0) keeps the whole string;
        // "data:image/png;base64,xyz" keeps "xyz". Bad base64 makes decode throw
        // IllegalArgumentException, and bytes that are not an image make decodeByteArray return
        // null.
        byte[] bytes = Base64.decode(base64.substring(base64.indexOf(',') + 1), Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    /**
     * Groups thousands, e.g. 25000 gives "25,000" (separator from the device locale).
     */
    public static String getFormatNumber(double number) {
        // The pattern has no decimals, so DecimalFormat's default HALF_EVEN rounding applies:
        // 1234.5 gives "1,234" and 1235.5 gives "1,236".
        return new DecimalFormat("#,###").format(number);
    }

    /**
     * The file system path behind a file: or media content: Uri.
     */
    public static String getPathFile(Uri uri, Context context) {
        if (!"content".equals(uri.getScheme())) {
            return uri.getPath();
        }
        // The provider is asked for the DATA column; a null or empty cursor falls back to
        // uri.getPath().
        Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null);
        try {
            return cursor != null && cursor.moveToFirst() ? cursor.getString(0) : uri.getPath();
        } finally {
            // finally closes the cursor even when getString throws.
            if (cursor != null) {
                cursor.close();
            }
        }
    }
}
