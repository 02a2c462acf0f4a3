/*
 * Robolectric tests of the waiting-for-driver screen, opened with an order_id extra. The first
 * test books a real order, waits for the countdown and cancels. It expects home, a finishing
 * screen and client_cancel on the server. A new screen for the same order then answers a broadcast
 * carrying the id by starting driver info with that id. The second test advances the main looper's
 * clock: the cancel button is hidden after ten seconds, and three minutes later come the not-found
 * toast and a return home. The third cancels while the server cannot be reached.
 */
package vn.com.zenvevel.flower_delivery_user_android.ui.component.waiting_driver_s10;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.io.IOException;
import java.net.ServerSocket;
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
        assertTrue(waiting.isFinishing());
        // The server accepts a cancel only from new, assignee, assigned or pending. Booking sets
        // assigned when a driver is free, else leaves new.
        assertEquals("client_cancel", Api.order(id).get("status").getAsString());

        Host.start(new Intent(app, WaitingDriverActivity.class).putExtra("order_id", id));
        app.sendBroadcast(new Intent("order_id").putExtra("order_id", id));
        Intent info = Host.nextIntent();
        assertEquals(DriverInfoActivity.class.getName(), info.getComponent().getClassName());
        assertEquals(id, info.getStringExtra("order_id"));
    }

    @Test
    public void hidesCancelAfterTenSecondsAndGoesHomeWhenNoDriverInThreeMinutes() {
        Activity waiting = Host.start(new Intent(app, WaitingDriverActivity.class).putExtra("order_id", "1"));
        // idleFor advances the paused main looper's clock and runs the delayed tasks that fall
        // due, without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(View.GONE, waiting.findViewById(R.id.tvCancelRequest).getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(3));
        assertEquals(waiting.getString(R.string.err_not_found_driver), ShadowToast.getTextOfLatestToast());
        assertEquals(HomeActivity.class.getName(), Host.nextIntent().getComponent().getClassName());
        assertTrue(waiting.isFinishing());
    }

    @Test
    public void aCancelThatCannotReachTheServerKeepsWaiting() throws IOException {
        String live = Host.SERVER.url();
        // A port bound and then released at once most likely has nothing listening, so requests to
        // it are refused.
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty("flower_delivery.server_url", "http://127.0.0.1:" + closed.getLocalPort() + "/");
        }
        Activity waiting;
        try {
            waiting = Host.start(new Intent(app, WaitingDriverActivity.class).putExtra("order_id", "1"));
        } finally {
            // The live address is restored in finally even if starting fails. The screen keeps the
            // dead address it read when built, since the tap comes after the restore.
            System.setProperty("flower_delivery.server_url", live);
        }
        waiting.findViewById(R.id.tvCancelRequest).performClick();
        String retry = waiting.getString(R.string.err_try_again);
        assertTrue(Host.waitUntil(() -> retry.equals(ShadowToast.getTextOfLatestToast())));
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(waiting.isFinishing());
    }
}
