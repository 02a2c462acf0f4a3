/*
 * Robolectric test: after a registration, building the splash screen must open home, fill the
 * settings item from the server and restore the signed user.
 */
package vn.com.zenvevel.flower_delivery_user_android.ui.component.splash_s10;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import vn.com.zenvevel.flower_delivery_user_android.App;
import vn.com.zenvevel.flower_delivery_user_android.Host;
import vn.com.zenvevel.flower_delivery_user_android.ui.component.home_s10.HomeActivity;

@RunWith(RobolectricTestRunner.class)
public class SplashSavedSessionTest {

    @Test
    public void withASavedSessionOpensHomeWithTheServersSettings() {
        String n = Host.register();
        // Clearing the in-memory user means the splash screen must rebuild it from the saved
        // session rather than find it already set.
        App.getInstance().signedUser = null;
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals(HomeActivity.class.getName(), Host.nextIntent().getComponent().getClassName());
        assertEquals("1", App.getInstance().settingItem.getId());
        assertEquals("u" + n + "@mail.com", App.getInstance().signedUser.getEmail());
    }
}
