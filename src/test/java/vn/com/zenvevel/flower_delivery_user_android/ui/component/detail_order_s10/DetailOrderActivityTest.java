/*
 * Checks the order detail screen against orders booked straight on the server through Api. The
 * first test reads every shown text, dials the receiver and the driver, and cancels. The second
 * opens an unknown id, then opens an order that the server has already cancelled, so the screen's
 * own cancel is refused and the screen keeps its state.
 */
package vn.com.zenvevel.flower_delivery_user_android.ui.component.detail_order_s10;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import vn.com.zenvevel.flower_delivery_user_android.Api;
import vn.com.zenvevel.flower_delivery_user_android.App;
import vn.com.zenvevel.flower_delivery_user_android.Host;
import vn.com.zenvevel.flower_delivery_user_android.R;
import vn.com.zenvevel.flower_delivery_user_android.data.remote.dto.OrderItem;

@RunWith(RobolectricTestRunner.class)
public class DetailOrderActivityTest {

    @Test
    public void showsTheOrderDialsReceiverAndDriverAndCancels() {
        Api.signIn();
        JsonObject order = Api.book(), driver = order.getAsJsonObject("executor");
        // An empty OrderItem as the current order lets the last assertion show that cancelling
        // clears it.
        App.getInstance().currentOrder = new OrderItem();
        Activity screen = open(order.get("id").getAsString());
        TextView status = screen.findViewById(R.id.tvStatus);
        assertTrue(Host.waitUntil(() -> status.getText().length() > 0));
        // Host.texts lists visible texts in view order, so this checks the layout order as well as
        // the values.
        assertEquals(Arrays.asList("Bike delivery", order.get("ref").getAsString(), "Waiting for a driver", "Rose Market", "Lily Park",
                "Hoa - 0912000111", "2.1 km", "25,500 VND", driver.get("fullname").getAsString(), driver.get("phone").getAsString(),
                driver.get("license_plate").getAsString(), "Cancel request"), Host.texts(screen.findViewById(android.R.id.content)));

        // Host.click ends the frame after the tap, because a second tap in the same frame would be
        // ignored.
        Host.click(screen, R.id.tvReceiverInfo);
        Intent dial = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0912000111", dial.getDataString());
        Host.click(screen, R.id.llPhone);
        // getNextStartedActivity removes each intent it returns, so this one is the driver's dial,
        // not the receiver's.
        assertEquals("tel:" + driver.get("phone").getAsString(), shadowOf(screen).getNextStartedActivity().getDataString());

        screen.findViewById(R.id.tvCancelRequest).performClick();
        assertTrue(Host.waitUntil(() -> status.getText().toString().equals("Cancelled by you")));
        assertEquals(View.GONE, screen.findViewById(R.id.tvCancelRequest).getVisibility());
        assertNull(App.getInstance().currentOrder);
    }

    @Test
    public void anUnknownOrderOffersNothingAndARefusedCancelKeepsTheScreen() {
        Api.signIn();
        Activity unknown = open("0");
        // The loading dialog closing marks the lookup of the unknown id as done.
        assertTrue(Host.waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing()));
        Host.click(unknown, R.id.tvReceiverInfo);
        unknown.findViewById(R.id.llPhone).performClick();
        // Null means neither tap started a dialer for the unknown order.
        assertNull(shadowOf(unknown).getNextStartedActivity());
        assertEquals(View.GONE, unknown.findViewById(R.id.tvCancelRequest).getVisibility());

        String id = Api.book().get("id").getAsString();
        Activity screen = open(id);
        TextView status = screen.findViewById(R.id.tvStatus);
        assertTrue(Host.waitUntil(() -> status.getText().length() > 0));
        // The order is cancelled on the server behind the screen's back, so the screen's own
        // cancel is refused.
        Api.cancel(id);
        screen.findViewById(R.id.tvCancelRequest).performClick();
        assertTrue(Host.waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing()));
        // The refused cancel leaves the status as it was loaded.
        assertEquals("Waiting for a driver", status.getText().toString());
    }

    private static Activity open(String orderId) {
        return Host.start(new Intent(RuntimeEnvironment.getApplication(), DetailOrderActivity.class).putExtra("order_id", orderId));
    }
}
