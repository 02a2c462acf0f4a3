package vn.com.zenvevel.flower_delivery_user_android.ui.component.history_order_s10;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.support.v7.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import vn.com.zenvevel.flower_delivery_user_android.App;
import vn.com.zenvevel.flower_delivery_user_android.Host;
import vn.com.zenvevel.flower_delivery_user_android.R;
import vn.com.zenvevel.flower_delivery_user_android.data.remote.dto.User;
import vn.com.zenvevel.flower_delivery_user_android.ui.component.detail_order_s10.DetailOrderActivity;
import vn.com.zenvevel.flower_delivery_user_android.ui.component.home_s10.HomeActivity;
import vn.com.zenvevel.flower_delivery_user_android.utils.CommonUtils;
import vn.com.zenvevel.flower_delivery_user_android.utils.TimeUtils;

@RunWith(RobolectricTestRunner.class)
public class OrderHistoryActivityTest {

    @Test
    public void accountTabListsOrdersPageByPageAndARowOpensItsDetail() throws IOException {
        signIn("history");
        JsonObject first = null, order = null;
        for (int i = 0; i < 21; i++) {
            order = book();
            first = first == null ? order : first;
            cancel(order);
        }
        openTab(R.id.tvTabAccount, R.id.llHistory).findViewById(R.id.llHistory).performClick();
        RecyclerView list = Host.next().findViewById(R.id.rvOrderHistory);
        assertTrue(Host.waitUntil(() -> list.getAdapter().getItemCount() == 20));
        assertEquals(Arrays.asList(TimeUtils.convertLongToTimeString(order.get("create_time_mi").getAsLong()), "Cancelled by you",
                "Rose Market", "Lily Park", order.getAsJsonObject("executor").get("fullname").getAsString(), "2.1 km", "25,500VND"),
                Host.texts(list.getChildAt(0)));

        list.scrollToPosition(19);
        assertTrue(Host.waitUntil(() -> list.getAdapter().getItemCount() == 21));
        list.scrollToPosition(20);
        assertTrue(Host.waitUntil(() -> list.findViewHolderForAdapterPosition(20) != null));
        list.findViewHolderForAdapterPosition(20).itemView.performClick();
        Intent detail = Host.nextIntent();
        assertEquals(DetailOrderActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(first.get("id").getAsString(), detail.getStringExtra("order_id"));
    }

    /** The home screen on one of its tabs, location allowed so that the map tab asks for nothing. */
    public static Activity openTab(int tab, int view) {
        Host.SERVER.url();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(tab).performClick();
        assertTrue(Host.waitUntil(() -> home.findViewById(view) != null));
        return home;
    }

    /** Registers and signs in a new user on the server replacement, and saves the login as the app does. */
    public static void signIn(String name) throws IOException {
        HttpURLConnection captcha = send("GET", "_api/user/get_captcha", null, "");
        String cookie = captcha.getHeaderField("Set-Cookie").split(";")[0];
        captcha.getInputStream().close();
        String code = Host.SERVER.log().stream().filter(l -> l.endsWith(cookie.substring(15))).findFirst().get().split(" ")[1];
        String user = name + System.nanoTime(), password = CommonUtils.hashPassword("secret1");
        call("POST", "_api/user/register", "{\"username\":\"" + user + "\",\"password\":\"" + password + "\",\"captcha\":\"" + code
                + "\",\"fullname\":\"" + user + "\",\"email\":\"" + user + "@mail.example\",\"phone\":\"" + user.substring(name.length())
                + "\",\"address\":\"8 Lily Road\"}", cookie);
        JsonObject login = call("POST", "_api/user/login", "{\"username\":\"" + user + "\",\"password\":\"" + password + "\"}", "");
        User.saveLoginInfo(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()),
                new Gson().fromJson(login, User.UserRespond.class), false);
    }

    /** Books an order from Rose Market to Lily Park (bike, 2.1 km) for the signed-in user. */
    public static JsonObject book() throws IOException {
        String order = "{\"order_location_start\":\"Rose Market\",\"order_location_end\":\"Lily Park\",\"order_geolocation_start\":"
                + "{\"coordinates\":[10.78,106.7]},\"order_geolocation_end\":{\"coordinates\":[10.765,106.705]},\"name\":\"Hoa\","
                + "\"phone\":\"0912000111\",\"distance\":\"2.1\",\"order_record\":{\"id\":\"1\"}}";
        String priced = call("POST", "_api/order/calc_price_by_distance", order, "").get("data").toString();
        return call("POST", "_api/order/booking_order", priced, "").getAsJsonObject("data");
    }

    public static void cancel(JsonObject order) throws IOException {
        call("PUT", "_api/order/cancel_booking", "{\"order_id\":\"" + order.get("id").getAsString() + "\"}", "");
    }

    public static JsonObject call(String method, String path, String body, String cookie) throws IOException {
        try (Reader in = new InputStreamReader(send(method, path, body, cookie).getInputStream(), UTF_8)) {
            return new Gson().fromJson(in, JsonObject.class);
        }
    }

    private static HttpURLConnection send(String method, String path, String body, String cookie) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(Host.SERVER.url() + path).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("Connection", "close");
        c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        c.setRequestProperty("Project-Name", "FLOWER");
        c.setRequestProperty("Cookie", cookie);
        User user = App.getInstance().signedUser;
        c.setRequestProperty("Authorization", user == null ? "" : user.getJwt());
        if (body != null) {
            c.setDoOutput(true);
            c.getOutputStream().write(body.getBytes(UTF_8));
        }
        return c;
    }
}
