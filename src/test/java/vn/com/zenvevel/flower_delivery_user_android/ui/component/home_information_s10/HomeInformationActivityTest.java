/*
 * Robolectric test that the screen shown after login lists the new account's name, n and email,
 * and that its button opens home and closes the screen.
 */
package vn.com.zenvevel.flower_delivery_user_android.ui.component.home_information_s10;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import vn.com.zenvevel.flower_delivery_user_android.Host;
import vn.com.zenvevel.flower_delivery_user_android.R;
import vn.com.zenvevel.flower_delivery_user_android.ui.component.home_s10.HomeActivity;

@RunWith(RobolectricTestRunner.class)
public class HomeInformationActivityTest {

    @Test
    public void showsTheSignedInUserAndOpensHome() {
        String n = Host.register();
        Host.logIn("u" + n, "secret1");
        Activity screen = Host.next();
        // Order is not checked; the full name "User " + n, n itself and the email must all appear
        // among the screen's texts.
        assertTrue(Host.texts(screen.getWindow().getDecorView()).containsAll(Arrays.asList("User " + n, n, "u" + n + "@mail.com")));
        screen.findViewById(R.id.tvGoHome).performClick();
        assertEquals(HomeActivity.class.getName(), Host.nextIntent().getComponent().getClassName());
        // The screen closes once home is opened.
        assertTrue(screen.isFinishing());
    }
}
