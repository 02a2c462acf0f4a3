package vn.com.zenvevel.flower_delivery_user_android.ui.component.register_s10;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import vn.com.zenvevel.flower_delivery_user_android.App;
import vn.com.zenvevel.flower_delivery_user_android.Host;
import vn.com.zenvevel.flower_delivery_user_android.R;
import vn.com.zenvevel.flower_delivery_user_android.ui.component.home_information_s10.HomeInformationActivity;

@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    /**
     * Registers a new account through this screen and returns its number n: username "u" + n,
     * full name "User " + n, email "u" + n + "@mail.com", phone n, password "secret1". The app is
     * left signed in to it.
     */
    public static String register() {
        String n = unique();
        RegisterActivity screen = open();
        fill(screen, n, n, captcha(screen, null));
        Drawable shown = image(screen).getDrawable();
        screen.findViewById(R.id.tvRegisterAccount).performClick();
        assertEquals(HomeInformationActivity.class.getName(), Host.nextIntent().getComponent().getClassName());
        captcha(screen, shown);
        return n;
    }

    @Test
    public void registersWithTheShownCaptchaAndLands() {
        RegisterActivity screen = open();
        Drawable shown = image(screen).getDrawable();
        screen.findViewById(R.id.imgRefreshCaptcha).performClick();
        String n = unique();
        fill(screen, n, n, captcha(screen, shown));
        shown = image(screen).getDrawable();
        screen.findViewById(R.id.tvRegisterAccount).performClick();
        assertEquals(HomeInformationActivity.class.getName(), Host.nextIntent().getComponent().getClassName());
        assertTrue(screen.isFinishing());
        assertEquals("u" + n + "@mail.com", App.getInstance().signedUser.getEmail());
        assertTrue(App.getInstance().getSettingPreference().getString("PREF_JWT", "").startsWith("Bearer "));
        captcha(screen, shown);
    }

    @Test
    public void checksTheFieldsInOrder() {
        RegisterActivity screen = open();
        int[] fields = {R.id.etUserName, R.id.etFullname, R.id.etEmail, R.id.etPhone, R.id.etPassword};
        String[] values = {"u1234", "Ann", "ann1234@mail.com", "0912345678", "secret1"};
        int[] messages = {R.string.err_empty_username, R.string.err_empty_fullname, R.string.err_empty_email,
                R.string.err_empty_phone, R.string.err_empty_password, R.string.err_empty_captcha};
        for (int i = 0; i < messages.length; i++) {
            screen.findViewById(R.id.tvRegisterAccount).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(screen.getString(messages[i]), message(screen));
            if (i < fields.length) {
                ((TextView) screen.findViewById(fields[i])).setText(values[i]);
            }
        }
    }

    @Test
    public void showsTheServersRefusals() {
        String taken = register();
        RegisterActivity screen = open();
        String n = unique();
        String[][] tries = {{n, n, "wrong"}, {taken, n, null}, {n, taken, null}};
        int[] messages = {R.string.err_wrong_captcha, R.string.err_account_is_exist, R.string.err_Phone_existed};
        for (int i = 0; i < tries.length; i++) {
            Drawable shown = image(screen).getDrawable();
            fill(screen, tries[i][0], tries[i][1], tries[i][2] == null ? captcha(screen, null) : tries[i][2]);
            screen.findViewById(R.id.tvRegisterAccount).performClick();
            String expected = screen.getString(messages[i]);
            assertTrue(expected, Host.waitUntil(() -> expected.equals(message(screen))));
            captcha(screen, shown);
        }
    }

    private static String unique() {
        return String.valueOf(1_000_000_000L + Math.floorMod(System.nanoTime(), 9_000_000_000L));
    }

    private static RegisterActivity open() {
        Host.SERVER.url();
        RegisterActivity screen = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        captcha(screen, null);
        return screen;
    }

    private static ImageView image(RegisterActivity screen) {
        return screen.findViewById(R.id.imgCaptcha);
    }

    /**
     * Waits until the screen shows a captcha image other than {@code shown}, then returns the
     * code the server logged last: the one of that image, as one screen asks for one at a time.
     */
    private static String captcha(RegisterActivity screen, Drawable shown) {
        assertTrue(Host.waitUntil(() -> image(screen).getDrawable() != shown));
        List<String> log = Host.SERVER.log();
        for (int i = log.size() - 1; ; i--) {
            if (log.get(i).startsWith("captcha ")) {
                return log.get(i).split(" ")[1];
            }
        }
    }

    private static void fill(RegisterActivity screen, String user, String phone, String captcha) {
        String[] values = {"u" + user, "User " + user, "u" + user + "@mail.com", phone, "Rose Street", "secret1", captcha};
        int[] fields = {R.id.etUserName, R.id.etFullname, R.id.etEmail, R.id.etPhone, R.id.etAddress, R.id.etPassword, R.id.etCaptcha};
        for (int i = 0; i < fields.length; i++) {
            ((TextView) screen.findViewById(fields[i])).setText(values[i]);
        }
    }

    private static String message(RegisterActivity screen) {
        return ((TextView) screen.findViewById(R.id.tvErrorMessage)).getText().toString();
    }
}
