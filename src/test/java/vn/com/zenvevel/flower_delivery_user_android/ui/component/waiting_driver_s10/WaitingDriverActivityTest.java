package vn.com.zenvevel.flower_delivery_user_android.ui.component.waiting_driver_s10;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import vn.com.zenvevel.flower_delivery_user_android.Host;
import vn.com.zenvevel.flower_delivery_user_android.R;
import vn.com.zenvevel.flower_delivery_user_android.data.remote.dto.User;
import vn.com.zenvevel.flower_delivery_user_android.ui.component.driver_info_s10.DriverInfoActivity;
import vn.com.zenvevel.flower_delivery_user_android.ui.component.home_s10.HomeActivity;

@RunWith(RobolectricTestRunner.class)
public class WaitingDriverActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void countsDownCancelsAndOpensDriverInfoWhenADriverAccepts() throws IOException {
        signIn();
        String id = call("POST", "_api/order/booking_order", "{\"order_geolocation_start\":{\"coordinates\":[10.78,106.7]},"
                + "\"order_record\":{\"id\":\"1\"},\"distance\":\"1.76\"}").getAsJsonObject("data").get("id").getAsString();
        Activity waiting = Host.start(new Intent(app, WaitingDriverActivity.class).putExtra("order_id", id));
        TextView time = waiting.findViewById(R.id.tvTimeOut);
        assertTrue(Host.waitUntil(() -> time.getText().toString().equals("02:58")));

        waiting.findViewById(R.id.tvCancelRequest).performClick();
        assertEquals(HomeActivity.class.getName(), Host.nextIntent().getComponent().getClassName());
        String order = "{\"order_id\":\"" + id + "\"}";
        assertEquals("client_cancel", call("POST", "_api/order/get_history_order_detail", order)
                .getAsJsonObject("data").get("status").getAsString());

        app.sendBroadcast(new Intent("order_id").putExtra("order_id", id));
        Intent info = Host.nextIntent();
        assertEquals(DriverInfoActivity.class.getName(), info.getComponent().getClassName());
        assertEquals(id, info.getStringExtra("order_id"));
    }

    @Test
    public void hidesCancelAfterTenSecondsAndGoesHomeWhenNoDriverInThreeMinutes() {
        Activity waiting = Host.start(new Intent(app, WaitingDriverActivity.class).putExtra("order_id", "1"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(View.GONE, waiting.findViewById(R.id.tvCancelRequest).getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(3));
        assertEquals(waiting.getString(R.string.err_not_found_driver), ShadowToast.getTextOfLatestToast());
        assertEquals(HomeActivity.class.getName(), Host.nextIntent().getComponent().getClassName());
    }

    /** Registers a new user straight at the server and keeps the login as the app does. */
    private void signIn() throws IOException {
        call("GET", "_api/user/get_captcha", null);
        String captcha = Host.SERVER.log().stream().filter(line -> line.startsWith("captcha ")).reduce((a, b) -> b).get().split(" ")[1];
        String id = String.valueOf(System.nanoTime() % 100000000);
        JsonObject user = call("POST", "_api/user/register", "{\"username\":\"u" + id + "\",\"password\":\"pw\",\"fullname\":"
                + "\"Mai Tran\",\"email\":\"u" + id + "@example.com\",\"phone\":\"09" + id + "\",\"captcha\":\"" + captcha + "\"}");
        User.saveLoginInfo(PreferenceManager.getDefaultSharedPreferences(app), new Gson().fromJson(user, User.UserRespond.class), false);
    }

    /** A request to the server as the signed-in user: the answer's envelope. */
    private JsonObject call(String method, String path, String body) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(Host.SERVER.url() + path).openConnection();
        connection.setRequestMethod(method);
        connection.setRequestProperty("Authorization", PreferenceManager.getDefaultSharedPreferences(app).getString("PREF_JWT", ""));
        if (body != null) {
            connection.setDoOutput(true);
            connection.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
        }
        try (Reader in = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(in, JsonObject.class);
        }
    }
}
