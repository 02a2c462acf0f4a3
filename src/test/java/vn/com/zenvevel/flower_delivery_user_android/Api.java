/*
 * Sets up server state without the app's screens. signIn registers an account and stores its login
 * in the app's preferences, and book, order and cancel act on orders. Every request goes through
 * send, which attaches the value the app keeps under PREF_JWT. Answers are read whole, and call
 * parses each one as a single JSON object.
 */
package vn.com.zenvevel.flower_delivery_user_android;

import static java.nio.charset.StandardCharsets.UTF_8;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;

import vn.com.zenvevel.flower_delivery_user_android.data.remote.dto.User;

/** Requests straight to the server replacement, beside the app, as the app's signed-in user. */
public final class Api {

    private Api() {
    }

    /** Registers a new user and keeps its login as the app does. */
    public static void signIn() {
        // Asking for a captcha first makes the server log a fresh code, which Host.lastCaptcha
        // then reads for the register body.
        call("GET", "_api/user/get_captcha", null);
        // The last eight digits of nanoTime keep accounts apart: 1234567890123 gives 67890123, so
        // the username is u67890123 and the phone is 0967890123.
        String id = String.valueOf(System.nanoTime() % 100000000);
        JsonObject user = call("POST", "_api/user/register", "{\"username\":\"u" + id + "\",\"password\":\"pw\",\"fullname\":"
                + "\"Mai Tran\",\"email\":\"u" + id + "@example.com\",\"phone\":\"09" + id + "\",\"captcha\":\"" + Host.lastCaptcha() + "\"}");
        // The login goes into the same preferences that send reads PREF_JWT from, so later
        // requests are sent with whatever is stored there.
        User.saveLoginInfo(App.getInstance().getSettingPreference(), new Gson().fromJson(user, User.UserRespond.class), false);
    }

    /** Books an order from Rose Market to Lily Park (bike, 2.1 km) and returns it. */
    public static JsonObject book() {
        return call("POST", "_api/order/booking_order", "{\"order_location_start\":\"Rose Market\",\"order_location_end\":\"Lily Park\","
                + "\"order_geolocation_start\":{\"coordinates\":[10.78,106.7]},\"order_geolocation_end\":{\"coordinates\":[10.765,106.705]},"
                + "\"name\":\"Hoa\",\"phone\":\"0912000111\",\"distance\":\"2.1\",\"order_record\":{\"id\":\"1\"}}").getAsJsonObject("data");
    }

    public static JsonObject order(String id) {
        return call("POST", "_api/order/get_history_order_detail", "{\"order_id\":\"" + id + "\"}").getAsJsonObject("data");
    }

    public static void cancel(String id) {
        call("PUT", "_api/order/cancel_booking", "{\"order_id\":\"" + id + "\"}");
    }

    /** The answer's envelope. */
    public static JsonObject call(String method, String path, String body) {
        return new Gson().fromJson(new String(send(method, path, body), UTF_8), JsonObject.class);
    }

    public static byte[] download(String path) {
        return send("GET", path, null);
    }

    private static byte[] send(String method, String path, String body) {
        try {
            // Touching Host.SERVER starts the server replacement on first use and points the app
            // at it.
            HttpURLConnection connection = (HttpURLConnection) new URL(Host.SERVER.url() + path).openConnection();
            connection.setRequestMethod(method);
            // If nothing is stored under PREF_JWT, the header is sent empty.
            connection.setRequestProperty("Authorization", App.getInstance().getSettingPreference().getString("PREF_JWT", ""));
            if (body != null) {
                // setDoOutput must be called before getOutputStream. A null body sends none, as
                // the GET calls need.
                connection.setDoOutput(true);
                connection.getOutputStream().write(body.getBytes(UTF_8));
            }
            try (InputStream in = connection.getInputStream()) {
                return in.readAllBytes();
            }
        } catch (IOException e) {
            // Wrapping the exception as unchecked spares the helpers throws clauses. An error
            // status surfaces here and fails the test.
            throw new UncheckedIOException(e);
        }
    }
}
