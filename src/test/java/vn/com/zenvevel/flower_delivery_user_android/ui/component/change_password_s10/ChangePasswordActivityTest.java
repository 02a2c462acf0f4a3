package vn.com.zenvevel.flower_delivery_user_android.ui.component.change_password_s10;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import vn.com.zenvevel.flower_delivery_user_android.Host;
import vn.com.zenvevel.flower_delivery_user_android.R;
import vn.com.zenvevel.flower_delivery_user_android.ui.component.home_fragment.account.AccountFragmentTest;
import vn.com.zenvevel.flower_delivery_user_android.ui.component.home_information_s10.HomeInformationActivity;
import vn.com.zenvevel.flower_delivery_user_android.ui.component.login_s10.LoginActivityTest;
import vn.com.zenvevel.flower_delivery_user_android.ui.component.register_s10.RegisterActivityTest;

@RunWith(RobolectricTestRunner.class)
public class ChangePasswordActivityTest {

    @Test
    public void changesThePasswordSoTheNewOneLogsIn() {
        String n = RegisterActivityTest.register();
        Activity screen = AccountFragmentTest.openRow(R.id.llChangePass);
        change(screen, "secret1", "secret2");
        assertTrue(Host.waitUntil(screen::isFinishing));
        assertEquals(screen.getString(R.string.change_password_successful), ShadowToast.getTextOfLatestToast());
        LoginActivityTest.logIn("u" + n, "secret2");
        assertEquals(HomeInformationActivity.class.getName(), Host.nextIntent().getComponent().getClassName());
    }

    @Test
    public void refusesAWrongCurrentPassword() {
        RegisterActivityTest.register();
        Activity screen = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        change(screen, "secret9", "secret2");
        String expected = screen.getString(R.string.err_invalid_current_password);
        TextView message = screen.findViewById(R.id.tvErrorMessage);
        assertTrue(Host.waitUntil(() -> expected.equals(message.getText().toString())));
        assertFalse(screen.isFinishing());
    }

    private static void change(Activity screen, String current, String next) {
        ((TextView) screen.findViewById(R.id.etCurrentPassword)).setText(current);
        ((TextView) screen.findViewById(R.id.etNewPassword)).setText(next);
        screen.findViewById(R.id.tvChangePassword).performClick();
    }
}
