/*
 * Small working replacement for the image cropper's screen: asks the system for an image, crops the
 * largest centred part with the asked aspect ratio, writes it as a JPEG in the cache dir and returns
 * it (see CropImage). A cancelled pick returns RESULT_CANCELED.
 */
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CropImageActivity extends Activity {
    private static final int PICK_IMAGE_REQUEST_CODE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_IMAGE_REQUEST_CODE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != RESULT_OK) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        Uri originalUri = data.getData();
        Intent result = new Intent().putExtra("original_uri", originalUri);
        try {
            Bitmap bitmap;
            try (InputStream in = getContentResolver().openInputStream(originalUri)) {
                bitmap = BitmapFactory.decodeStream(in);
            }
            if (bitmap == null) {
                throw new IOException("Not an image: " + originalUri);
            }
            int ratioX = getIntent().getIntExtra("aspect_ratio_x", 1);
            int ratioY = getIntent().getIntExtra("aspect_ratio_y", 1);
            // The crop area is fixed rather than chosen by the person as in the cropper library:
            // it is the largest centred area of the ratio, so 4000x3000 at 1:1 gives 3000x3000
            // starting at x 500.
            int width = Math.min(bitmap.getWidth(), bitmap.getHeight() * ratioX / ratioY);
            int height = width * ratioY / ratioX;
            Bitmap cropped = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - width) / 2, (bitmap.getHeight() - height) / 2, width, height);
            File file = File.createTempFile("cropped", ".jpg", getCacheDir());
            try (OutputStream out = new FileOutputStream(file)) {
                cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            setResult(RESULT_OK, result.putExtra("uri", Uri.fromFile(file)));
        } catch (IOException e) {
            setResult(CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE, result.putExtra("error", e));
        }
        finish();
    }
}
