/*
 * Robolectric tests of the password reset flow. One test goes from the login screen's link through
 * sending the email, takes the new password out of the server's log and signs in with it. The
 * other feeds three bad addresses, checks each error text, and checks that the screen stays open.
 */
package vn.com.zenvevel.flower_delivery_user_android.ui.component.forgot_password_s10;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import vn.com.zenvevel.flower_delivery_user_android.Host;
import vn.com.zenvevel.flower_delivery_user_android.R;
import vn.com.zenvevel.flower_delivery_user_android.data.remote.dto.User;
import vn.com.zenvevel.flower_delivery_user_android.ui.component.home_information_s10.HomeInformationActivity;
import vn.com.zenvevel.flower_delivery_user_android.ui.component.login_s10.LoginActivity;

@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordActivityTest {

    @Test
    public void mailsANewPasswordThatLogsIn() {
        // The returned n names the new account: its username is "u" + n and its email is "u" + n +
        // "@mail.com".
        String n = Host.register();
        // Starts the flow with no stored login, as a signed-out user would.
        User.clearLoginInfo();
        Robolectric.buildActivity(LoginActivity.class).setup().get().findViewById(R.id.tvForgotPassword).performClick();
        Activity screen = Host.next();
        Host.type(screen, R.id.etEmail, "u" + n + "@mail.com");
        screen.findViewById(R.id.tvSendEmail).performClick();
        // The screen closes only after the server has answered, so the test waits rather than
        // checking at once.
        assertTrue(Host.waitUntil(screen::isFinishing));
        assertEquals(screen.getString(R.string.forgot_password_successful), ShadowToast.getTextOfLatestToast());
        List<String> log = Host.SERVER.log();
        // The newest log entry is taken as the mail just sent.
        String mail = log.get(log.size() - 1);
        assertTrue(mail, mail.startsWith("mail to u" + n + "@mail.com: your new password is "));
        // The password is the text after the last space, so "...your new password is abc123"
        // yields "abc123".
        Host.logIn("u" + n, mail.substring(mail.lastIndexOf(' ') + 1));
        assertEquals(HomeInformationActivity.class.getName(), Host.nextIntent().getComponent().getClassName());
    }

    @Test
    public void refusesInvalidAndUnknownEmails() {
        Host.SERVER.url();
        Activity screen = Robolectric.buildActivity(ForgotPasswordActivity.class).setup().get();
        // Inputs pair by index with the messages: an empty address, an address with nothing after
        // "@", and a well-formed address whose nanoTime part keeps it from matching any registered
        // account.
        String[] emails = {"", "nobody@", "nobody" + System.nanoTime() + "@mail.com"};
        int[] messages = {R.string.err_empty_email, R.string.err_invalid_email, R.string.err_email_not_existed};
        for (int i = 0; i < emails.length; i++) {
            Host.type(screen, R.id.etEmail, emails[i]);
            Host.click(screen, R.id.tvSendEmail);
            String expected = screen.getString(messages[i]);
            // Waiting covers the last case, whose error depends on the server's answer.
            assertTrue(expected, Host.waitUntil(() -> expected.equals(Host.text(screen, R.id.tvErrorMessage))));
        }
        // None of the refusals may close the screen.
        assertFalse(screen.isFinishing());
    }
}
