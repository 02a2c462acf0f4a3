/*
 * Robolectric tests drive the login screen's social buttons, one test per provider, through a
 * shared helper. On the first tap the user backs out of the provider's screen. That screen
 * finishes, nothing further is queued, and login stays open. Two sign-ins with the same typed name
 * and email then each land on the home-information screen. Both must store the social-login flag
 * and resolve to one user id, and the home screen reached from there must hide the change-password
 * row under the account tab.
 */
package vn.com.zenvevel.flower_delivery_user_android.ui.component.login_s10;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import vn.com.zenvevel.flower_delivery_user_android.App;
import vn.com.zenvevel.flower_delivery_user_android.Host;
import vn.com.zenvevel.flower_delivery_user_android.R;
import vn.com.zenvevel.flower_delivery_user_android.ui.component.home_information_s10.HomeInformationActivity;
import vn.com.zenvevel.flower_delivery_user_android.utils.ParamsConstants;

@RunWith(RobolectricTestRunner.class)
public class SocialLoginTest {

    @Test
    public void facebookLogInOpensHomeWithSocialSession() {
        signInTwice(R.id.llLoginFb);
    }

    @Test
    public void googleSignInOpensHomeWithSocialSession() {
        signInTwice(R.id.llLoginGG);
    }

    /**
     * Goes back from the provider's screen once (the user stays on login), then signs in there as
     * Mai Lan, and again from a new login screen: the same server account both times.
     */
    private static void signInTwice(int button) {
        // The returned URL is dropped; the call comes before the login screen is built.
        Host.SERVER.url();
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Host.click(login, button);
        assertTrue(Host.answer(login).isFinishing());
        // getNextStartedActivity removes what it returns from Robolectric's queue, so null means
        // no started screen is still waiting after the back-out.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertFalse(login.isFinishing());

        Activity info = signIn(login, button);
        List<String> texts = Host.texts(info.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Mai Lan") && texts.contains("mai.lan@example.com"));
        // The false default makes a missing flag fail the check just as a stored false would.
        assertTrue(App.getInstance().getSettingPreference().getBoolean(ParamsConstants.PREF_IS_LOGIN_SOCIAL, false));
        String account = App.getInstance().signedUser.getId();
        // A fresh login screen with the same typed identity must reach the same account, so the
        // signed user id must not change.
        signIn(Robolectric.buildActivity(LoginActivity.class).setup().get(), button);
        assertEquals(account, App.getInstance().signedUser.getId());

        info.findViewById(R.id.tvGoHome).performClick();
        Activity home = Host.next();
        Host.click(home, R.id.tvTabAccount);
        assertEquals(View.GONE, home.findViewById(R.id.llChangePass).getVisibility());
    }

    /** Taps the provider's button, types Mai Lan's name and email on its screen and signs in there. */
    private static Activity signIn(Activity login, int button) {
        Host.click(login, button);
        Host.answer(login, "Mai Lan", "mai.lan@example.com");
        Activity info = Host.next();
        assertEquals(HomeInformationActivity.class, info.getClass());
        return info;
    }
}
