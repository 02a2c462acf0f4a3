/*
 * Robolectric test of the notification tab. It books and cancels orders until there are more than
 * 20 unread notifications. It then checks the newest entry on the first page, the loading of the
 * rest, the unread count dropping to zero, and a fresh first page after the user leaves the tab
 * and returns.
 */
package vn.com.zenvevel.flower_delivery_user_android.ui.component.home_fragment.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import vn.com.zenvevel.flower_delivery_user_android.Api;
import vn.com.zenvevel.flower_delivery_user_android.Host;
import vn.com.zenvevel.flower_delivery_user_android.R;

@RunWith(RobolectricTestRunner.class)
public class NotificationFragmentTest {

    @Test
    public void listsNotificationsPageByPageAndMarksThemRead() {
        Api.signIn();
        JsonObject order = null;
        // Eleven orders are booked and cancelled to leave more than 20 unread notifications, which
        // the next check requires.
        for (int i = 0; i < 11; i++) {
            order = Api.book();
            Api.cancel(order.get("id").getAsString());
        }
        int total = unread();
        assertTrue(total > 20);
        Activity home = Host.openTab(R.id.tvTabNotification, R.id.rvNotification);
        RecyclerView list = home.findViewById(R.id.rvNotification);
        assertTrue(Host.waitUntil(() -> list.getAdapter().getItemCount() == 20));
        assertEquals("Order cancelled", Host.texts(list.getChildAt(0)).get(0));
        // Row 0 is the notice for the last order cancelled, so the list is newest first.
        assertEquals("Order " + order.get("ref").getAsString() + " was cancelled.", Host.texts(list.getChildAt(0)).get(1));

        list.scrollToPosition(19);
        assertTrue(Host.waitUntil(() -> list.getAdapter().getItemCount() == total));
        // Loading the notifications must mark them all read on the server.
        assertTrue(Host.waitUntil(() -> unread() == 0));
        home.findViewById(R.id.tvTabMap).performClick();
        assertTrue(Host.waitUntil(() -> !list.isShown()));
        home.findViewById(R.id.tvTabNotification).performClick();
        // Coming back to the tab reloads from the first page of 20.
        assertTrue(Host.waitUntil(() -> list.getAdapter().getItemCount() == 20));
    }

    private static int unread() {
        // Asks for a single notification only to read the server's total_unread count.
        return Api.call("POST", "_api/notification/get_notification_list", "{\"limit\":\"1\"}")
                .getAsJsonObject("data").get("total_unread").getAsInt();
    }
}
