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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import vn.com.zenvevel.flower_delivery_user_android.App;
import vn.com.zenvevel.flower_delivery_user_android.Host;
import vn.com.zenvevel.flower_delivery_user_android.R;
import vn.com.zenvevel.flower_delivery_user_android.ui.component.home_s10.HomeActivity;
import vn.com.zenvevel.flower_delivery_user_android.ui.component.login_s10.LoginActivity;
import vn.com.zenvevel.flower_delivery_user_android.ui.component.register_s10.RegisterActivityTest;

@RunWith(RobolectricTestRunner.class)
public class AccountFragmentTest {

    /** Taps a row of the Account tab on a new HomeActivity and starts the screen it asks for. */
    public static Activity openRow(int row) {
        HomeActivity home = accountTab();
        home.findViewById(row).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return Host.next();
    }

    @Test
    public void logoutAsksFirstThenEndsTheSessionAndOpensLogin() {
        RegisterActivityTest.register();
        SharedPreferences preferences = App.getInstance().getSettingPreference();
        HomeActivity home = accountTab();
        home.findViewById(R.id.llLogout).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(home.getString(R.string.mess_logout), shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(preferences.getString("PREF_JWT", "").startsWith("Bearer "));
        home.findViewById(R.id.llLogout).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        Intent next = Host.nextIntent();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags());
        assertEquals("", preferences.getString("PREF_JWT", ""));
        assertNull(App.getInstance().signedUser);
        assertTrue(home.isFinishing());
    }

    private static HomeActivity accountTab() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tvTabAccount).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(home).clearNextStartedActivities();
        return home;
    }
}
