/*
 * Robolectric tests of the profile editor on an account made by Host.register. The first test
 * checks the loaded name, phone and email, then saves a new name and address. It expects the
 * screen to close with the success toast and finds the edits on a newly built screen. The second
 * test checks that the update button turns from gray to yellowApp1 while the name differs from the
 * loaded one, and back when it matches. It also checks that a bad email, a bad phone or another
 * account's email each shows its error and keeps the screen open.
 */
package vn.com.zenvevel.flower_delivery_user_android.ui.component.profile_s10;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import vn.com.zenvevel.flower_delivery_user_android.Host;
import vn.com.zenvevel.flower_delivery_user_android.R;

@RunWith(RobolectricTestRunner.class)
public class ProfileActivityTest {

    @Test
    public void savesTheEditedProfile() {
        String n = Host.register();
        ProfileActivity screen = (ProfileActivity) Host.openRow(R.id.llProfile);
        assertTrue(Host.waitUntil(() -> Host.text(screen, R.id.etFullName).equals("User " + n)));
        assertEquals(n, Host.text(screen, R.id.etPhone));
        assertEquals("u" + n + "@mail.com", Host.text(screen, R.id.etEmail));
        Host.type(screen, R.id.etFullName, "Ann Lee");
        Host.type(screen, R.id.etAddress, "Lily Park");
        screen.findViewById(R.id.tvUpdateProfile).performClick();
        assertTrue(Host.waitUntil(screen::isFinishing));
        assertEquals(screen.getString(R.string.update_profile_successful), ShadowToast.getTextOfLatestToast());
        ProfileActivity again = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        assertTrue(Host.waitUntil(() -> Host.text(again, R.id.etFullName).equals("Ann Lee")));
        assertEquals("Lily Park", Host.text(again, R.id.etAddress));
    }

    @Test
    public void marksEditsAndRefusesBadOrTakenValues() {
        String other = Host.register();
        String n = Host.register();
        ProfileActivity screen = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        // The screen shows the second account's name, so the latest registration is the one signed
        // in.
        assertTrue(Host.waitUntil(() -> Host.text(screen, R.id.etFullName).equals("User " + n)));
        int gray = screen.getColor(R.color.gray);
        assertEquals(gray, background(screen));
        Host.type(screen, R.id.etFullName, "User " + n + "x");
        assertEquals(screen.getColor(R.color.yellowApp1), background(screen));
        Host.type(screen, R.id.etFullName, "User " + n);
        assertEquals(gray, background(screen));
        // Each row is email then phone. The last row uses the other account's email, which the
        // server refuses with EMAIL_IS_EXISTED because it belongs to a different user.
        String[][] tries = {{"bad@", n}, {"u" + n + "@mail.com", "12ab"}, {"u" + other + "@mail.com", n}};
        int[] messages = {R.string.err_invalid_email, R.string.err_invalid_phone, R.string.err_account_is_exist};
        for (int i = 0; i < tries.length; i++) {
            Host.type(screen, R.id.etEmail, tries[i][0]);
            Host.type(screen, R.id.etPhone, tries[i][1]);
            Host.click(screen, R.id.tvUpdateProfile);
            String expected = screen.getString(messages[i]);
            assertTrue(expected, Host.waitUntil(() -> expected.equals(Host.text(screen, R.id.tvErrorMessage))));
        }
        assertFalse(screen.isFinishing());
    }

    private static int background(ProfileActivity screen) {
        // The cast requires a plain ColorDrawable background; any other drawable fails with
        // ClassCastException.
        return ((ColorDrawable) screen.findViewById(R.id.tvUpdateProfile).getBackground()).getColor();
    }
}
