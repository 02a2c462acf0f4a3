package vn.com.zenvevel.flower_delivery_user_android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start command (see README): the app run as its host runs it. Robolectric creates App from
 * the manifest; this starts the LAUNCHER activity, follows the screens it opens, and prints the
 * one it stays on: its name and its texts.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        System.out.println("Server replacement at " + Host.SERVER.url());
        Context context = RuntimeEnvironment.getApplication();
        Activity screen = Host.start(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        for (Intent next = Host.nextIntent(); next != null; next = Host.nextIntent()) {
            screen = Host.start(next);
        }
        System.out.println("Screen: " + screen.getClass().getSimpleName());
        for (String text : Host.texts(screen.getWindow().getDecorView())) {
            System.out.println("  " + text);
        }
    }
}
