/*
 * Checks the driver info screen for a freshly booked order. The screen shows the executor's name,
 * phone and plate, and going back opens home. Cancelling from a second copy of the screen also
 * returns home, clears App's current order and leaves the server's order in status client_cancel.
 */
package vn.com.zenvevel.flower_delivery_user_android.ui.component.driver_info_s10;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import vn.com.zenvevel.flower_delivery_user_android.Api;
import vn.com.zenvevel.flower_delivery_user_android.App;
import vn.com.zenvevel.flower_delivery_user_android.Host;
import vn.com.zenvevel.flower_delivery_user_android.R;
import vn.com.zenvevel.flower_delivery_user_android.ui.component.home_s10.HomeActivity;

@RunWith(RobolectricTestRunner.class)
public class DriverInfoActivityTest {

    @Test
    public void showsTheDriverCancelsAndGoesBackHome() {
        Api.signIn();
        JsonObject order = Api.book(), driver = order.getAsJsonObject("executor");
        String id = order.get("id").getAsString();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), DriverInfoActivity.class).putExtra("order_id", id);
        Activity info = Host.start(open);
        TextView name = info.findViewById(R.id.tvDriverName);
        // The fields fill only after the order request answers, so the looper is turned until the
        // name appears.
        assertTrue(Host.waitUntil(() -> name.getText().length() > 0));
        assertEquals(driver.get("fullname").getAsString(), name.getText().toString());
        assertEquals(driver.get("phone").getAsString(), Host.text(info, R.id.tvPhone));
        assertEquals(driver.get("license_plate").getAsString(), Host.text(info, R.id.tvLicensePlates));

        info.onBackPressed();
        assertEquals(HomeActivity.class.getName(), Host.nextIntent().getComponent().getClassName());
        assertTrue(info.isFinishing());

        // The same intent is reused to start a fresh screen, because the first one is finishing.
        Activity again = Host.start(open);
        // Cancel is tapped only once App holds a current order, which the later assertion expects
        // to see cleared.
        assertTrue(Host.waitUntil(() -> App.getInstance().currentOrder != null));
        again.findViewById(R.id.tvCancelRequest).performClick();
        assertEquals(HomeActivity.class.getName(), Host.nextIntent().getComponent().getClassName());
        assertNull(App.getInstance().currentOrder);
        // Api.order reads the server's copy of the order, showing that the cancel reached the
        // server and not only the screen.
        assertEquals("client_cancel", Api.order(id).get("status").getAsString());
    }
}
