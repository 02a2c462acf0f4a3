package vn.com.zenvevel.flower_delivery_user_android.ui.component.login_s10;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import vn.com.zenvevel.flower_delivery_user_android.App;
import vn.com.zenvevel.flower_delivery_user_android.Host;
import vn.com.zenvevel.flower_delivery_user_android.R;
import vn.com.zenvevel.flower_delivery_user_android.data.remote.dto.User;
import vn.com.zenvevel.flower_delivery_user_android.ui.component.home_information_s10.HomeInformationActivity;
import vn.com.zenvevel.flower_delivery_user_android.ui.component.register_s10.RegisterActivityTest;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /** Types the username and password on a new login screen and taps tvLogin. */
    public static LoginActivity logIn(String username, String password) {
        LoginActivity screen = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) screen.findViewById(R.id.etUsername)).setText(username);
        ((TextView) screen.findViewById(R.id.etPassword)).setText(password);
        screen.findViewById(R.id.tvLogin).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    @Test
    public void logsInAnAccountMadeInTheAppAndLands() {
        String n = RegisterActivityTest.register();
        String registered = App.getInstance().getSettingPreference().getString("PREF_JWT", "");
        User.clearLoginInfo();
        logIn("u" + n, "secret1");
        Intent next = Host.nextIntent();
        assertEquals(HomeInformationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags());
        String jwt = App.getInstance().getSettingPreference().getString("PREF_JWT", "");
        assertTrue(jwt.startsWith("Bearer ") && !jwt.equals(registered));
        assertEquals("u" + n + "@mail.com", App.getInstance().signedUser.getEmail());
    }

    @Test
    public void refusesBadInputLocallyAndAWrongPasswordFromTheServer() {
        String n = RegisterActivityTest.register();
        User.clearLoginInfo();
        LoginActivity screen = logIn("", "secret1");
        TextView message = screen.findViewById(R.id.tvErrorMessage);
        assertEquals(screen.getString(R.string.err_empty_username), message.getText().toString());
        String[][] tries = {{"ab!", "secret1"}, {"u" + n, ""}, {"u" + n, "12345"}};
        int[] messages = {R.string.err_invalid_username, R.string.err_empty_password, R.string.err_invalid_password};
        for (int i = 0; i < tries.length; i++) {
            ((TextView) screen.findViewById(R.id.etUsername)).setText(tries[i][0]);
            ((TextView) screen.findViewById(R.id.etPassword)).setText(tries[i][1]);
            screen.findViewById(R.id.tvLogin).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(screen.getString(messages[i]), message.getText().toString());
        }
        assertNull(ShadowDialog.getLatestDialog());
        ((TextView) screen.findViewById(R.id.etPassword)).setText("secret2");
        screen.findViewById(R.id.tvLogin).performClick();
        String expected = screen.getString(R.string.login_err_account_not_found);
        assertTrue(Host.waitUntil(() -> expected.equals(message.getText().toString())));
        assertNull(App.getInstance().signedUser);
    }
}
