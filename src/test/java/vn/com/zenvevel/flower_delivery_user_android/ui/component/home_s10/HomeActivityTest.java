/*
 * Robolectric test of the home screen. It waits for the service list to load with two services,
 * then taps each tab in turn and checks that only that tab's fragment is visible.
 */
package vn.com.zenvevel.flower_delivery_user_android.ui.component.home_s10;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import vn.com.zenvevel.flower_delivery_user_android.App;
import vn.com.zenvevel.flower_delivery_user_android.Host;
import vn.com.zenvevel.flower_delivery_user_android.R;
import vn.com.zenvevel.flower_delivery_user_android.data.remote.dto.ServiceItem;
import vn.com.zenvevel.flower_delivery_user_android.ui.component.home_fragment.account.AccountFragment;
import vn.com.zenvevel.flower_delivery_user_android.ui.component.home_fragment.map_fragment.MapFragment;
import vn.com.zenvevel.flower_delivery_user_android.ui.component.home_fragment.news_fragment.NewsFragment;
import vn.com.zenvevel.flower_delivery_user_android.ui.component.home_fragment.notification.NotificationFragment;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Test
    public void tabsShowTheirFragmentsAndTheServicesLoad() {
        Host.register();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The service list fills in the app object after a server answer, so the test waits for
        // both entries.
        assertTrue(Host.waitUntil(() -> App.getInstance().serviceItemList.size() == 2));
        List<String> titles = new ArrayList<>();
        for (ServiceItem item : App.getInstance().serviceItemList) {
            titles.add(item.getTitle());
        }
        assertEquals(Arrays.asList("Bike delivery", "Flower delivery"), titles);
        // Tabs pair by index with their fragment classes; the map tab comes last, so the test also
        // switches back from another tab.
        int[] tabs = {R.id.tvTabNews, R.id.tvTabNotification, R.id.tvTabAccount, R.id.tvTabMap};
        Class<?>[] kinds = {NewsFragment.class, NotificationFragment.class, AccountFragment.class, MapFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            Host.click(home, tabs[i]);
            List<Class<?>> shown = new ArrayList<>();
            for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
                if (fragment.isVisible()) {
                    shown.add(fragment.getClass());
                }
            }
            // Exactly one fragment is visible after each tap.
            assertEquals(Arrays.asList(kinds[i]), shown);
        }
    }
}
