/*
 * Robolectric test of the order history list opened from the account screen. It books and cancels
 * 21 orders, then checks three things: the first page holds 20 rows with the newest order's
 * fields, scrolling to the end loads the 21st row, and tapping that row opens its order's detail.
 */
package vn.com.zenvevel.flower_delivery_user_android.ui.component.history_order_s10;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonObject;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import vn.com.zenvevel.flower_delivery_user_android.Api;
import vn.com.zenvevel.flower_delivery_user_android.Host;
import vn.com.zenvevel.flower_delivery_user_android.R;
import vn.com.zenvevel.flower_delivery_user_android.ui.component.detail_order_s10.DetailOrderActivity;
import vn.com.zenvevel.flower_delivery_user_android.utils.TimeUtils;

@RunWith(RobolectricTestRunner.class)
public class OrderHistoryActivityTest {

    @Test
    public void accountTabListsOrdersPageByPageAndARowOpensItsDetail() {
        Api.signIn();
        JsonObject first = null, order = null;
        // Twenty-one orders is one more than a 20-row page, so a second page must be fetched;
        // first keeps the earliest order and order keeps the latest.
        for (int i = 0; i < 21; i++) {
            order = Api.book();
            first = first == null ? order : first;
            Api.cancel(order.get("id").getAsString());
        }
        RecyclerView list = Host.openRow(R.id.llHistory).findViewById(R.id.rvOrderHistory);
        assertTrue(Host.waitUntil(() -> list.getAdapter().getItemCount() == 20));
        // Row 0 shows the last booked order, so the list is newest first; the expected texts
        // follow the row's view order.
        assertEquals(Arrays.asList(TimeUtils.convertLongToTimeString(order.get("create_time_mi").getAsLong()), "Cancelled by you",
                "Rose Market", "Lily Park", order.getAsJsonObject("executor").get("fullname").getAsString(), "2.1 km", "25,500VND"),
                Host.texts(list.getChildAt(0)));

        // Reaching position 19, the last row of the first page, triggers the load of the next
        // page.
        list.scrollToPosition(19);
        assertTrue(Host.waitUntil(() -> list.getAdapter().getItemCount() == 21));
        list.scrollToPosition(20);
        assertTrue(Host.waitUntil(() -> list.findViewHolderForAdapterPosition(20) != null));
        list.findViewHolderForAdapterPosition(20).itemView.performClick();
        Intent detail = Host.nextIntent();
        assertEquals(DetailOrderActivity.class.getName(), detail.getComponent().getClassName());
        // The last row, position 20, is the earliest order booked.
        assertEquals(first.get("id").getAsString(), detail.getStringExtra("order_id"));
    }
}
