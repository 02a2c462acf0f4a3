/*
 * Robolectric tests of login. They cover a successful login that stores a new token, saves the
 * signed user and opens the information screen in a fresh task. They also cover input refused
 * locally, a wrong password refused by the server, and a server answer without a token, which must
 * sign nobody in.
 */
package vn.com.zenvevel.flower_delivery_user_android.ui.component.login_s10;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import vn.com.zenvevel.flower_delivery_user_android.App;
import vn.com.zenvevel.flower_delivery_user_android.Host;
import vn.com.zenvevel.flower_delivery_user_android.R;
import vn.com.zenvevel.flower_delivery_user_android.data.remote.dto.User;
import vn.com.zenvevel.flower_delivery_user_android.ui.component.home_information_s10.HomeInformationActivity;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Test
    public void logsInAnAccountMadeInTheAppAndLands() {
        String n = Host.register();
        // The token saved at registration; the later check needs the login to store a different
        // one.
        String registered = App.getInstance().getSettingPreference().getString("PREF_JWT", "");
        User.clearLoginInfo();
        Host.logIn("u" + n, "secret1");
        Intent next = Host.nextIntent();
        assertEquals(HomeInformationActivity.class.getName(), next.getComponent().getClassName());
        // The exact flag set means the next screen starts a new task with the old one cleared.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags());
        String jwt = App.getInstance().getSettingPreference().getString("PREF_JWT", "");
        // A stored token carries the "Bearer " prefix and must differ from the registration token.
        assertTrue(jwt.startsWith("Bearer ") && !jwt.equals(registered));
        assertEquals("u" + n + "@mail.com", App.getInstance().signedUser.getEmail());
    }

    @Test
    public void refusesBadInputLocallyAndAWrongPasswordFromTheServer() {
        String n = Host.register();
        User.clearLoginInfo();
        // Returns the login screen, whose error text is read directly because local checks need no
        // wait.
        LoginActivity screen = Host.logIn("", "secret1");
        assertEquals(screen.getString(R.string.err_empty_username), Host.text(screen, R.id.tvErrorMessage));
        // The tries pair by index with the messages: the username "ab!", an empty password and the
        // five-character "12345" are each refused on the device.
        String[][] tries = {{"ab!", "secret1"}, {"u" + n, ""}, {"u" + n, "12345"}};
        int[] messages = {R.string.err_invalid_username, R.string.err_empty_password, R.string.err_invalid_password};
        for (int i = 0; i < tries.length; i++) {
            Host.type(screen, R.id.etUsername, tries[i][0]);
            Host.type(screen, R.id.etPassword, tries[i][1]);
            Host.click(screen, R.id.tvLogin);
            assertEquals(screen.getString(messages[i]), Host.text(screen, R.id.tvErrorMessage));
        }
        // None of these local refusals showed a dialog.
        assertNull(ShadowDialog.getLatestDialog());
        // A valid-looking but wrong password is sent to the server, whose answer needs a wait.
        Host.type(screen, R.id.etPassword, "secret2");
        screen.findViewById(R.id.tvLogin).performClick();
        String expected = screen.getString(R.string.login_err_account_not_found);
        assertTrue(Host.waitUntil(() -> expected.equals(Host.text(screen, R.id.tvErrorMessage))));
        // A refused login leaves no user signed in.
        assertNull(App.getInstance().signedUser);
    }

    @Test
    public void anAnswerWithoutATokenSignsNobodyIn() {
        // An answer carrying user data but no token field.
        User.UserRespond answer = new Gson().fromJson("{\"status\":200,\"message\":\"OK\",\"data\":{\"email\":\"a@mail.com\"}}",
                User.UserRespond.class);
        User.saveLoginInfo(App.getInstance().getSettingPreference(), answer, false);
        // Without a token nothing is stored under PREF_JWT and no user is set.
        assertFalse(App.getInstance().getSettingPreference().contains("PREF_JWT"));
        assertNull(App.getInstance().signedUser);
    }
}
