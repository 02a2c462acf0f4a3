/*
 * Robolectric test of logout from the account tab. It shows that the dialog's positive button
 * leaves the session in place. The negative button clears the stored JWT and the signed user,
 * opens the login screen in a fresh task and finishes the home screen.
 */
package vn.com.zenvevel.flower_delivery_user_android.ui.component.home_fragment.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import vn.com.zenvevel.flower_delivery_user_android.App;
import vn.com.zenvevel.flower_delivery_user_android.Host;
import vn.com.zenvevel.flower_delivery_user_android.R;
import vn.com.zenvevel.flower_delivery_user_android.ui.component.login_s10.LoginActivity;

@RunWith(RobolectricTestRunner.class)
public class AccountFragmentTest {

    @Test
    public void logoutAsksFirstThenEndsTheSessionAndOpensLogin() {
        Host.register();
        SharedPreferences preferences = App.getInstance().getSettingPreference();
        Activity home = Host.openTab(R.id.tvTabAccount, R.id.llLogout);
        home.findViewById(R.id.llLogout).performClick();
        // The confirmation must show the logout question before anything is cleared.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(home.getString(R.string.mess_logout), shadowOf(dialog).getMessage().toString());
        // On this dialog the positive button keeps the user signed in, as the JWT check below
        // shows.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs queued main-thread work so that any effect of the click is visible before the
        // check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(preferences.getString("PREF_JWT", "").startsWith("Bearer "));
        home.findViewById(R.id.llLogout).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        Intent next = Host.nextIntent();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The exact flag set means login starts a new task with the old one cleared, so back
        // cannot return to home.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags());
        assertEquals("", preferences.getString("PREF_JWT", ""));
        assertNull(App.getInstance().signedUser);
        assertTrue(home.isFinishing());
    }
}
