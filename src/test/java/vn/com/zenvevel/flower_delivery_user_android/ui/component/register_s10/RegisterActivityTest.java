/*
 * Robolectric tests of the register form. The first test refreshes the captcha and fills a fresh
 * account with the code Host.captcha gives. It expects the home-information screen, a closing
 * form, the new user's email in the session and a Bearer token in preferences. The second test
 * taps register as fields are filled one by one and expects the empty-field errors in form order.
 * The third expects the server's refusals for a wrong captcha, a taken username and a taken phone.
 */
package vn.com.zenvevel.flower_delivery_user_android.ui.component.register_s10;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.Drawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import vn.com.zenvevel.flower_delivery_user_android.App;
import vn.com.zenvevel.flower_delivery_user_android.Host;
import vn.com.zenvevel.flower_delivery_user_android.R;
import vn.com.zenvevel.flower_delivery_user_android.ui.component.home_information_s10.HomeInformationActivity;

@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    @Test
    public void registersWithTheShownCaptchaAndLands() {
        RegisterActivity screen = Host.registerScreen();
        Drawable shown = Host.captchaImage(screen);
        screen.findViewById(R.id.imgRefreshCaptcha).performClick();
        String n = Host.unique();
        Host.fill(screen, n, n, Host.captcha(screen, shown));
        shown = Host.captchaImage(screen);
        screen.findViewById(R.id.tvRegisterAccount).performClick();
        assertEquals(HomeInformationActivity.class.getName(), Host.nextIntent().getComponent().getClassName());
        assertTrue(screen.isFinishing());
        assertEquals("u" + n + "@mail.com", App.getInstance().signedUser.getEmail());
        assertTrue(App.getInstance().getSettingPreference().getString("PREF_JWT", "").startsWith("Bearer "));
        Host.captcha(screen, shown);
    }

    @Test
    public void checksTheFieldsInOrder() {
        RegisterActivity screen = Host.registerScreen();
        int[] fields = {R.id.etUserName, R.id.etFullname, R.id.etEmail, R.id.etPhone, R.id.etPassword};
        String[] values = {"u1234", "Ann", "ann1234@mail.com", "0912345678", "secret1"};
        int[] messages = {R.string.err_empty_username, R.string.err_empty_fullname, R.string.err_empty_email,
                R.string.err_empty_phone, R.string.err_empty_password, R.string.err_empty_captcha};
        // Six messages for five fields: pass i taps with the first i fields filled. Pass 0 gets
        // err_empty_username; pass 5, with every field typed but no captcha, gets
        // err_empty_captcha and types nothing after.
        for (int i = 0; i < messages.length; i++) {
            Host.click(screen, R.id.tvRegisterAccount);
            assertEquals(screen.getString(messages[i]), Host.text(screen, R.id.tvErrorMessage));
            if (i < fields.length) {
                Host.type(screen, fields[i], values[i]);
            }
        }
    }

    @Test
    public void showsTheServersRefusals() {
        String taken = Host.register();
        RegisterActivity screen = Host.registerScreen();
        String n = Host.unique();
        // A null code means the real one from Host.captcha. The wrong captcha is refused before
        // any user is stored, so n is still free in later tries. In the third try the server
        // checks username and email before phone, so only the taken phone is refused.
        String[][] tries = {{n, n, "wrong"}, {taken, n, null}, {n, taken, null}};
        int[] messages = {R.string.err_wrong_captcha, R.string.err_account_is_exist, R.string.err_Phone_existed};
        for (int i = 0; i < tries.length; i++) {
            Drawable shown = Host.captchaImage(screen);
            Host.fill(screen, tries[i][0], tries[i][1], tries[i][2] == null ? Host.captcha(screen, null) : tries[i][2]);
            screen.findViewById(R.id.tvRegisterAccount).performClick();
            String expected = screen.getString(messages[i]);
            assertTrue(expected, Host.waitUntil(() -> expected.equals(Host.text(screen, R.id.tvErrorMessage))));
            Host.captcha(screen, shown);
        }
    }
}
