/*
 * Robolectric tests cover picking, cropping and uploading a profile avatar. The first test signs
 * in through the social login endpoint, stores the token and waits for the profile to load. A
 * cancelled pick must leave no toast and no image path. A picked red PNG must bring the success
 * toast, reach the server byte for byte with its crop, and show red here and on a newly opened
 * screen. The second test opens the profile before any sign-in, so loading gives no user, then
 * signs in and picks; the avatar must still show.
 */
package vn.com.zenvevel.flower_delivery_user_android.ui.component.profile_s10;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import vn.com.zenvevel.flower_delivery_user_android.Api;
import vn.com.zenvevel.flower_delivery_user_android.App;
import vn.com.zenvevel.flower_delivery_user_android.Host;
import vn.com.zenvevel.flower_delivery_user_android.R;

@RunWith(RobolectricTestRunner.class)
public class AvatarUploadTest {

    @Test
    public void pickedImageIsCroppedAndBothFilesUploaded() throws IOException {
        App app = App.getInstance();
        String jwt = Api.call("POST", "_api/user/login_social", "{\"social_type\":\"FB\",\"social_id\":\"avatar-1\",\"fullname\":\"Ava Tar\"}")
                .getAsJsonObject("data").get("jwt").getAsString();
        // The token is stored with the "Bearer " prefix, and commit writes synchronously, so the
        // profile screen built next can read it.
        app.getSettingPreference().edit().putString("PREF_JWT", "Bearer " + jwt).commit();
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        assertTrue(Host.waitUntil(() -> profile.user != null));

        pick(profile, Activity.RESULT_CANCELED, null);
        // Running the main looper's queued tasks first lets any toast the cancel posts appear
        // before the null check.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowToast.getTextOfLatestToast());
        assertNull(profile.user.getImgSrc());

        File picked = redImage(app);
        pick(profile, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        String done = app.getString(R.string.update_avatar_successful);
        assertTrue(Host.waitUntil(() -> done.equals(ShadowToast.getTextOfLatestToast())));
        // Both downloads use the paths the profile got back, so the original and the activity's
        // cropped file must have reached the server unchanged.
        assertArrayEquals(Files.readAllBytes(picked.toPath()), Api.download(profile.user.getImgSrc()));
        assertArrayEquals(Files.readAllBytes(profile.fileCrop.toPath()), Api.download(profile.user.getCrop_img_src()));
        assertTrue(Host.waitUntil(() -> showsRed(profile)));

        // A new screen starts with none of the first one's state, so the red here must come from
        // the profile loaded again.
        ProfileActivity reopened = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        assertTrue(Host.waitUntil(() -> showsRed(reopened)));
    }

    @Test
    public void anAvatarUploadedAfterTheProfileFailedIsShown() throws IOException {
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        // The dialog closing while user stays null shows the profile load gave nothing before the
        // sign-in.
        assertTrue(Host.waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing()));
        assertNull(profile.user);
        Api.signIn();
        pick(profile, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(redImage(App.getInstance()))));
        assertTrue(Host.waitUntil(() -> showsRed(profile)));
    }

    /** A 40 x 20 red picture in the cache folder. */
    private static File redImage(App app) throws IOException {
        File picked = new File(app.getCacheDir(), "picked.png");
        try (OutputStream out = new FileOutputStream(picked)) {
            Bitmap red = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
            red.eraseColor(Color.RED);
            // PNG is lossless, so the quality of 100 has no effect and every pixel stays pure red.
            red.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return picked;
    }

    /** Whether the middle of the avatar, as drawn on screen, is the red of the picked image (the default is grey). */
    private static boolean showsRed(Activity profile) {
        ImageView avatar = profile.findViewById(R.id.imgProfileAvatar);
        Bitmap shown = Bitmap.createBitmap(avatar.getWidth(), avatar.getHeight(), Bitmap.Config.ARGB_8888);
        avatar.draw(new Canvas(shown));
        int middle = shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2);
        // The bounds leave room for scaling and blending: the middle pixel counts as red when red
        // is above 200 and green and blue are below 60.
        return Color.red(middle) > 200 && Color.green(middle) < 60 && Color.blue(middle) < 60;
    }

    /** Clicks imgChangeImage, hands the cropper it starts the system picker's answer, and its result back. */
    private static void pick(Activity profile, int resultCode, Intent picked) {
        profile.findViewById(R.id.imgChangeImage).performClick();
        Intent crop = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The intent the click queued is started as the cropper; the next queued intent, checked
        // below, is the picker it starts in turn.
        ShadowActivity cropper = shadowOf(Host.start(crop));
        Intent picker = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        // The picker's answer goes to the cropper first. The cropper's result then goes back to
        // the profile under the crop intent it was started with. A cancel passes RESULT_CANCELED
        // and null data down the same chain.
        cropper.receiveResult(picker, resultCode, picked);
        shadowOf(profile).receiveResult(crop, cropper.getResultCode(), cropper.getResultIntent());
    }
}
