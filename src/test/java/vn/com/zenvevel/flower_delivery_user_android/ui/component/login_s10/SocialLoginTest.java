package vn.com.zenvevel.flower_delivery_user_android.ui.component.login_s10;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import vn.com.zenvevel.flower_delivery_user_android.App;
import vn.com.zenvevel.flower_delivery_user_android.Host;
import vn.com.zenvevel.flower_delivery_user_android.R;
import vn.com.zenvevel.flower_delivery_user_android.ui.component.home_information_s10.HomeInformationActivity;
import vn.com.zenvevel.flower_delivery_user_android.utils.ParamsConstants;

@RunWith(RobolectricTestRunner.class)
public class SocialLoginTest {

    @Test
    public void facebookLogInOpensHomeWithSocialSession() {
        Intent profile = new Intent().putExtra("id", "fb-1").putExtra("name", "Fiona Bloom")
                .putExtra("first_name", "Fiona").putExtra("last_name", "Bloom")
                .putExtra("email", "fiona@fb.test").putExtra("picture", "http://pics.test/fiona.png");
        signIn(R.id.llLoginFb, profile);
        assertSocialSession("Fiona Bloom", "fiona@fb.test");
    }

    @Test
    public void googleSignInOpensHomeWithSocialSession() {
        Intent profile = new Intent().putExtra("id", "gg-1").putExtra("display_name", "Gina Green")
                .putExtra("given_name", "Gina").putExtra("family_name", "Green")
                .putExtra("email", "gina@gg.test").putExtra("photo_url", "http://pics.test/gina.png");
        signIn(R.id.llLoginGG, profile);
        assertSocialSession("Gina Green", "gina@gg.test");
    }

    /** Cancels the provider's screen once (the user stays on login), then signs in with the profile. */
    private static void signIn(int button, Intent profile) {
        Host.SERVER.url();
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ShadowActivity screen = shadowOf(login);

        login.findViewById(button).performClick();
        screen.receiveResult(providerScreen(), Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertFalse(login.isFinishing());

        login.findViewById(button).performClick();
        screen.receiveResult(providerScreen(), Activity.RESULT_OK, profile);
    }

    private static Intent providerScreen() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static void assertSocialSession(String name, String email) {
        Activity info = Host.next();
        assertEquals(HomeInformationActivity.class, info.getClass());
        List<String> texts = Host.texts(info.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains(name) && texts.contains(email));
        assertTrue(App.getInstance().getSettingPreference().getBoolean(ParamsConstants.PREF_IS_LOGIN_SOCIAL, false));

        info.findViewById(R.id.tvGoHome).performClick();
        Activity home = Host.next();
        Host.click(home, R.id.tvTabAccount);
        assertEquals(View.GONE, home.findViewById(R.id.llChangePass).getVisibility());
    }
}
