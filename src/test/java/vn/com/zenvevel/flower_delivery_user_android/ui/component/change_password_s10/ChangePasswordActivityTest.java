/*
 * Drives the change-password screen against the server replacement after Host.register has signed
 * in an account whose password is secret1. One test changes the password through the Account row
 * and shows that the new password logs in. The other starts the screen directly and checks that a
 * wrong current password shows an error and leaves the screen open.
 */
package vn.com.zenvevel.flower_delivery_user_android.ui.component.change_password_s10;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import vn.com.zenvevel.flower_delivery_user_android.Host;
import vn.com.zenvevel.flower_delivery_user_android.R;
import vn.com.zenvevel.flower_delivery_user_android.ui.component.home_information_s10.HomeInformationActivity;

@RunWith(RobolectricTestRunner.class)
public class ChangePasswordActivityTest {

    @Test
    public void changesThePasswordSoTheNewOneLogsIn() {
        String n = Host.register();
        Activity screen = Host.openRow(R.id.llChangePass);
        change(screen, "secret1", "secret2");
        // Waiting turns the main looper so the change request can answer before the toast is read.
        assertTrue(Host.waitUntil(screen::isFinishing));
        assertEquals(screen.getString(R.string.change_password_successful), ShadowToast.getTextOfLatestToast());
        Host.logIn("u" + n, "secret2");
        // Reaching HomeInformationActivity shows that the login with secret2 was accepted.
        assertEquals(HomeInformationActivity.class.getName(), Host.nextIntent().getComponent().getClassName());
    }

    @Test
    public void refusesAWrongCurrentPassword() {
        Host.register();
        Activity screen = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        change(screen, "secret9", "secret2");
        String expected = screen.getString(R.string.err_invalid_current_password);
        assertTrue(Host.waitUntil(() -> expected.equals(Host.text(screen, R.id.tvErrorMessage))));
        assertFalse(screen.isFinishing());
    }

    private static void change(Activity screen, String current, String next) {
        Host.type(screen, R.id.etCurrentPassword, current);
        Host.type(screen, R.id.etNewPassword, next);
        // A plain click without ending the frame is enough here, because each test taps this
        // screen only once.
        screen.findViewById(R.id.tvChangePassword).performClick();
    }
}
