package vn.com.zenvevel.flower_delivery_user_android.ui.component.driver_info_s10;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import vn.com.zenvevel.flower_delivery_user_android.App;
import vn.com.zenvevel.flower_delivery_user_android.Host;
import vn.com.zenvevel.flower_delivery_user_android.R;
import vn.com.zenvevel.flower_delivery_user_android.data.remote.dto.User;
import vn.com.zenvevel.flower_delivery_user_android.ui.component.home_s10.HomeActivity;

@RunWith(RobolectricTestRunner.class)
public class DriverInfoActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void showsTheDriverCancelsAndGoesBackHome() throws IOException {
        signIn();
        JsonObject order = call("POST", "_api/order/booking_order", "{\"order_geolocation_start\":{\"coordinates\":[10.78,106.7]},"
                + "\"order_record\":{\"id\":\"1\"},\"distance\":\"1.76\"}").getAsJsonObject("data");
        JsonObject driver = order.getAsJsonObject("executor");
        Intent open = new Intent(app, DriverInfoActivity.class).putExtra("order_id", order.get("id").getAsString());
        Activity info = Host.start(open);
        TextView name = info.findViewById(R.id.tvDriverName);
        assertTrue(Host.waitUntil(() -> name.getText().length() > 0));
        assertEquals(driver.get("fullname").getAsString(), name.getText().toString());
        assertEquals(driver.get("phone").getAsString(), ((TextView) info.findViewById(R.id.tvPhone)).getText().toString());
        assertEquals(driver.get("license_plate").getAsString(), ((TextView) info.findViewById(R.id.tvLicensePlates)).getText().toString());

        info.onBackPressed();
        assertEquals(HomeActivity.class.getName(), Host.nextIntent().getComponent().getClassName());
        assertTrue(info.isFinishing());

        Activity again = Host.start(open);
        assertTrue(Host.waitUntil(() -> App.getInstance().currentOrder != null));
        again.findViewById(R.id.tvCancelRequest).performClick();
        assertEquals(HomeActivity.class.getName(), Host.nextIntent().getComponent().getClassName());
        assertNull(App.getInstance().currentOrder);
        assertEquals("client_cancel", call("POST", "_api/order/get_history_order_detail", "{\"order_id\":\""
                + order.get("id").getAsString() + "\"}").getAsJsonObject("data").get("status").getAsString());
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
