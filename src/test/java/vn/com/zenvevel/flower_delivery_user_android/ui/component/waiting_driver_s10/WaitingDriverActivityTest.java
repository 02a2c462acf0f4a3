package vn.com.zenvevel.flower_delivery_user_android.ui.component.waiting_driver_s10;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import vn.com.zenvevel.flower_delivery_user_android.Api;
import vn.com.zenvevel.flower_delivery_user_android.Host;
import vn.com.zenvevel.flower_delivery_user_android.R;
import vn.com.zenvevel.flower_delivery_user_android.ui.component.driver_info_s10.DriverInfoActivity;
import vn.com.zenvevel.flower_delivery_user_android.ui.component.home_s10.HomeActivity;

@RunWith(RobolectricTestRunner.class)
public class WaitingDriverActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void countsDownCancelsAndOpensDriverInfoWhenADriverAccepts() {
        Api.signIn();
        String id = Api.book().get("id").getAsString();
        Activity waiting = Host.start(new Intent(app, WaitingDriverActivity.class).putExtra("order_id", id));
        TextView time = waiting.findViewById(R.id.tvTimeOut);
        assertTrue(Host.waitUntil(() -> time.getText().toString().equals("02:58")));

        waiting.findViewById(R.id.tvCancelRequest).performClick();
        assertEquals(HomeActivity.class.getName(), Host.nextIntent().getComponent().getClassName());
        assertEquals("client_cancel", Api.order(id).get("status").getAsString());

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
}
