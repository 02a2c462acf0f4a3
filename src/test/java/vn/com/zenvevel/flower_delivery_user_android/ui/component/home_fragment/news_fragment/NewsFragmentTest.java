/*
 * Robolectric tests of the news tab. One test checks paging of 20 rows and then 25, a pull to
 * refresh that reloads from the first page, and a row opening its web detail page. The other takes
 * the network away and checks that a pull keeps the rows while a tap opens nothing and shows the
 * no-internet toast.
 */
package vn.com.zenvevel.flower_delivery_user_android.ui.component.home_fragment.news_fragment;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import vn.com.zenvevel.flower_delivery_user_android.Api;
import vn.com.zenvevel.flower_delivery_user_android.Host;
import vn.com.zenvevel.flower_delivery_user_android.R;
import vn.com.zenvevel.flower_delivery_user_android.ui.component.web_browser_s10.WebBrowserActivity;
import vn.com.zenvevel.flower_delivery_user_android.utils.TimeUtils;

@RunWith(RobolectricTestRunner.class)
public class NewsFragmentTest {

    @Test
    public void listsNewsPageByPageRefreshesFromTheStartAndOpensTheDetail() {
        Activity home = Host.openTab(R.id.tvTabNews, R.id.rvNews);
        RecyclerView list = home.findViewById(R.id.rvNews);
        // The first page holds 20 rows and the empty-data text stays hidden.
        assertTrue(Host.waitUntil(() -> list.getAdapter().getItemCount() == 20));
        assertEquals(View.GONE, home.findViewById(R.id.tvNoData).getVisibility());
        // Row 0 shows the title and the formatted time of the newest item.
        assertEquals(Arrays.asList("Spring roses are here", TimeUtils.convertLongToTimeString(1735689600000L)), Host.texts(list.getChildAt(0)));
        list.scrollToPosition(19);
        // Scrolling to the last row of page one loads the rest, 5 rows, for 25 in all.
        assertTrue(Host.waitUntil(() -> list.getAdapter().getItemCount() == 25));

        SwipeRefreshLayout swipe = home.findViewById(R.id.swipeRefresh);
        list.scrollToPosition(0);
        Host.pull(swipe);
        // The scroll during the refresh must not add a page on top of the fresh one, so the count
        // afterwards is back to 20.
        list.scrollBy(0, 2000);
        assertTrue(Host.waitUntil(() -> !swipe.isRefreshing()));
        assertEquals(20, list.getAdapter().getItemCount());
        list.scrollToPosition(19);
        // Paging must work again after the refresh.
        assertTrue(Host.waitUntil(() -> list.getAdapter().getItemCount() == 25));

        list.scrollToPosition(0);
        assertTrue(Host.waitUntil(() -> list.findViewHolderForAdapterPosition(0) != null));
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent browser = Host.nextIntent();
        assertEquals(WebBrowserActivity.class.getName(), browser.getComponent().getClassName());
        // Row 0 is item 25, so the link is the server URL plus the news_detail path plus that id.
        assertEquals(Host.SERVER.url() + "_api/webview/news_detail/25", browser.getStringExtra("link"));
        // Fetching the link directly confirms that the page belongs to the same item as the row.
        assertTrue(new String(Api.download("_api/webview/news_detail/25"), UTF_8).contains("<h1>Spring roses are here</h1>"));
    }

    @Test
    public void offlineAPullKeepsTheRowsAndATapOpensNothing() {
        Activity home = Host.openTab(R.id.tvTabNews, R.id.rvNews);
        RecyclerView list = home.findViewById(R.id.rvNews);
        assertTrue(Host.waitUntil(() -> list.getAdapter().getItemCount() == 20));
        // A null active network makes the app see no connection.
        shadowOf((ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Host.pull(home.findViewById(R.id.swipeRefresh));
        // A failed refresh keeps the rows already loaded.
        assertEquals(20, list.getAdapter().getItemCount());
        list.getChildAt(0).performClick();
        // Without a network the tap starts no activity and shows the no-internet toast instead.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(home.getString(R.string.err_no_internet), ShadowToast.getTextOfLatestToast());
    }
}
