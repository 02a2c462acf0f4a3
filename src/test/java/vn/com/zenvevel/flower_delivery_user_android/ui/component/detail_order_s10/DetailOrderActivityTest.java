package vn.com.zenvevel.flower_delivery_user_android.ui.component.detail_order_s10;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static vn.com.zenvevel.flower_delivery_user_android.ui.component.history_order_s10.OrderHistoryActivityTest.book;
import static vn.com.zenvevel.flower_delivery_user_android.ui.component.history_order_s10.OrderHistoryActivityTest.cancel;
import static vn.com.zenvevel.flower_delivery_user_android.ui.component.history_order_s10.OrderHistoryActivityTest.signIn;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import vn.com.zenvevel.flower_delivery_user_android.App;
import vn.com.zenvevel.flower_delivery_user_android.Host;
import vn.com.zenvevel.flower_delivery_user_android.R;
import vn.com.zenvevel.flower_delivery_user_android.data.remote.dto.OrderItem;

@RunWith(RobolectricTestRunner.class)
public class DetailOrderActivityTest {

    @Test
    public void showsTheOrderDialsReceiverAndDriverAndCancels() throws IOException {
        signIn("detail");
        JsonObject order = book(), driver = order.getAsJsonObject("executor");
        App.getInstance().currentOrder = new OrderItem();
        Activity screen = open(order.get("id").getAsString());
        TextView status = screen.findViewById(R.id.tvStatus);
        assertTrue(Host.waitUntil(() -> status.getText().length() > 0));
        assertEquals(Arrays.asList("Bike delivery", order.get("ref").getAsString(), "Waiting for a driver", "Rose Market", "Lily Park",
                "Hoa - 0912000111", "2.1 km", "25,500 VND", driver.get("fullname").getAsString(), driver.get("phone").getAsString(),
                driver.get("license_plate").getAsString(), "Cancel request"), Host.texts(screen.findViewById(android.R.id.content)));

        screen.findViewById(R.id.tvReceiverInfo).performClick();
        Intent dial = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0912000111", dial.getDataString());
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.llPhone).performClick();
        assertEquals("tel:" + driver.get("phone").getAsString(), shadowOf(screen).getNextStartedActivity().getDataString());

        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.tvCancelRequest).performClick();
        assertTrue(Host.waitUntil(() -> status.getText().toString().equals("Cancelled by you")));
        assertEquals(View.GONE, screen.findViewById(R.id.tvCancelRequest).getVisibility());
        assertNull(App.getInstance().currentOrder);
    }

    @Test
    public void anUnknownOrderOffersNothingAndARefusedCancelKeepsTheScreen() throws IOException {
        signIn("detail");
        Activity unknown = open("0");
        assertTrue(Host.waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing()));
        unknown.findViewById(R.id.tvReceiverInfo).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        unknown.findViewById(R.id.llPhone).performClick();
        assertNull(shadowOf(unknown).getNextStartedActivity());
        assertEquals(View.GONE, unknown.findViewById(R.id.tvCancelRequest).getVisibility());

        JsonObject order = book();
        Activity screen = open(order.get("id").getAsString());
        TextView status = screen.findViewById(R.id.tvStatus);
        assertTrue(Host.waitUntil(() -> status.getText().length() > 0));
        cancel(order);
        screen.findViewById(R.id.tvCancelRequest).performClick();
        assertTrue(Host.waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing()));
        assertEquals("Waiting for a driver", status.getText().toString());
    }

    private static Activity open(String orderId) {
        return Host.start(new Intent(RuntimeEnvironment.getApplication(), DetailOrderActivity.class).putExtra("order_id", orderId));
    }
}
