package vn.com.zenvevel.flower_delivery_user_android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import flowerserver.DeliveryServer;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import vn.com.zenvevel.flower_delivery_user_android.ui.component.home_information_s10.HomeInformationActivity;
import vn.com.zenvevel.flower_delivery_user_android.ui.component.home_s10.HomeActivity;
import vn.com.zenvevel.flower_delivery_user_android.ui.component.login_s10.LoginActivity;
import vn.com.zenvevel.flower_delivery_user_android.ui.component.register_s10.RegisterActivity;

/**
 * The app's host under Robolectric: the server replacement the app is pointed at, and screens
 * started the way the system starts them, with the main looper turning while requests answer.
 */
public final class Host {
    public static final DeliveryServer SERVER = startServer();

    private Host() {
    }

    private static DeliveryServer startServer() {
        DeliveryServer server = DeliveryServer.start();
        System.setProperty("flower_delivery.server_url", server.url());
        return server;
    }

    /** Turns the main looper, 50 ms of app time a step, until the condition holds (10 s at most). */
    public static boolean waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                return false;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        return true;
    }

    /**
     * The next screen the app asks for, or null when it asks for none in time. The looper turns
     * once first, so that a click's frame ends (Butter Knife takes one click a frame).
     */
    public static Intent nextIntent() {
        shadowOf(Looper.getMainLooper()).idle();
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Starts the screen an intent names, as the system would. */
    public static Activity start(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Starts the next screen the app asks for. */
    public static Activity next() {
        Intent intent = nextIntent();
        if (intent == null) {
            throw new AssertionError("no screen was started");
        }
        return start(intent);
    }

    /**
     * Starts the screen the app asked caller for, as the system would; a person types the texts
     * into its fields in order and taps its button, or with no texts goes back. Once the screen
     * closes, its result goes back to caller. Returns the screen.
     */
    public static Activity answer(Activity caller, String... texts) {
        Intent asked = nextIntent();
        Activity screen = start(asked);
        if (texts.length == 0) {
            screen.onBackPressed();
        } else {
            ViewGroup form = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
            for (int i = 0; i < texts.length; i++) {
                ((TextView) form.getChildAt(i)).setText(texts[i]);
            }
            form.getChildAt(texts.length).performClick();
        }
        if (screen.isFinishing()) {
            shadowOf(caller).receiveResult(asked, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        }
        return screen;
    }

    /** A tap, then the frame ends (Butter Knife takes one click a frame). */
    public static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    public static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The texts a person sees on a view tree: shown texts, or hints of empty fields. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            CharSequence text = textView.getText().length() > 0 ? textView.getText() : textView.getHint();
            if (text != null && text.length() > 0) {
                texts.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /** What the widget does when pulled far enough: shows the spinner and tells its listener. */
    public static void pull(SwipeRefreshLayout swipe) {
        try {
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            swipe.setRefreshing(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A new home screen on one of its tabs, location allowed so that the map tab asks for nothing. */
    public static Activity openTab(int tab, int view) {
        SERVER.url();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(tab).performClick();
        assertTrue(waitUntil(() -> home.findViewById(view) != null));
        return home;
    }

    /** Taps a row of the Account tab on a new home screen and starts the screen it asks for. */
    public static Activity openRow(int row) {
        openTab(R.id.tvTabAccount, row).findViewById(row).performClick();
        return next();
    }

    /** Types the username and password on a new login screen and taps tvLogin. */
    public static LoginActivity logIn(String username, String password) {
        LoginActivity screen = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(screen, R.id.etUsername, username);
        type(screen, R.id.etPassword, password);
        click(screen, R.id.tvLogin);
        return screen;
    }

    /**
     * Registers a new account through the register screen and returns its number n: username
     * "u" + n, full name "User " + n, email "u" + n + "@mail.com", phone n, password "secret1".
     * The app is left signed in to it.
     */
    public static String register() {
        String n = unique();
        RegisterActivity screen = registerScreen();
        fill(screen, n, n, captcha(screen, null));
        Drawable shown = captchaImage(screen);
        screen.findViewById(R.id.tvRegisterAccount).performClick();
        assertEquals(HomeInformationActivity.class.getName(), nextIntent().getComponent().getClassName());
        captcha(screen, shown);
        return n;
    }

    /** A number for an account no other test has. */
    public static String unique() {
        return String.valueOf(1_000_000_000L + Math.floorMod(System.nanoTime(), 9_000_000_000L));
    }

    /** A new register screen once it shows its first captcha. */
    public static RegisterActivity registerScreen() {
        SERVER.url();
        RegisterActivity screen = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        captcha(screen, null);
        return screen;
    }

    public static Drawable captchaImage(RegisterActivity screen) {
        return ((ImageView) screen.findViewById(R.id.imgCaptcha)).getDrawable();
    }

    /**
     * Waits until the screen shows a captcha image other than {@code shown}, then returns the
     * code the server logged last: the one of that image, as one screen asks for one at a time.
     */
    public static String captcha(RegisterActivity screen, Drawable shown) {
        assertTrue(waitUntil(() -> captchaImage(screen) != shown));
        return lastCaptcha();
    }

    /** The code of the captcha the server made last. */
    static String lastCaptcha() {
        List<String> log = SERVER.log();
        for (int i = log.size() - 1; ; i--) {
            if (log.get(i).startsWith("captcha ")) {
                return log.get(i).split(" ")[1];
            }
        }
    }

    /** Fills the register form for account number user with that phone, address Rose Street and password secret1. */
    public static void fill(RegisterActivity screen, String user, String phone, String captcha) {
        String[] values = {"u" + user, "User " + user, "u" + user + "@mail.com", phone, "Rose Street", "secret1", captcha};
        int[] fields = {R.id.etUserName, R.id.etFullname, R.id.etEmail, R.id.etPhone, R.id.etAddress, R.id.etPassword, R.id.etCaptcha};
        for (int i = 0; i < fields.length; i++) {
            type(screen, fields[i], values[i]);
        }
    }
}
