/*
 * Robolectric test: with fresh application state and nothing saved, building the splash screen
 * must start the login screen next.
 */
package vn.com.zenvevel.flower_delivery_user_android.ui.component.splash_s10;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import vn.com.zenvevel.flower_delivery_user_android.Host;
import vn.com.zenvevel.flower_delivery_user_android.ui.component.login_s10.LoginActivity;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void withNoSavedSessionOpensLogin() {
        // The returned URL is dropped; the call comes before the splash screen is built.
        Host.SERVER.url();
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals(LoginActivity.class.getName(), Host.nextIntent().getComponent().getClassName());
    }
}
