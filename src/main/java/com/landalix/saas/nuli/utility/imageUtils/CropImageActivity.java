package com.landalix.saas.nuli.utility.imageUtils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The crop of CropImage, with no screen of its own: reads the image of the intent's data, cuts
 * the centred largest rectangle (a square with a fixed aspect ratio, else the whole image), writes
 * it to a new JPEG file in the cache and answers RESULT_OK with that file's Uri; RESULT_CANCELED
 * when the image cannot be read.
 */
public class CropImageActivity extends Activity {

    static final String EXTRA_FIX_ASPECT_RATIO = "fix_aspect_ratio";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            File cropped = crop(getIntent().getData(), getIntent().getBooleanExtra(EXTRA_FIX_ASPECT_RATIO, false));
            setResult(RESULT_OK, new Intent().setData(Uri.fromFile(cropped)));
        } catch (IOException | RuntimeException e) {
            Log.e("CropImage", "cannot crop " + getIntent().getData() + ": " + e);
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    private File crop(Uri source, boolean fixAspectRatio) throws IOException {
        Bitmap image;
        try (InputStream in = getContentResolver().openInputStream(source)) {
            image = BitmapFactory.decodeStream(in);
        }
        if (image == null) {
            throw new IOException("not an image");
        }
        int width = image.getWidth();
        int height = image.getHeight();
        if (fixAspectRatio) {
            width = height = Math.min(width, height);
        }
        Bitmap cropped = Bitmap.createBitmap(image, (image.getWidth() - width) / 2, (image.getHeight() - height) / 2,
                width, height);
        File file = new File(getCacheDir(), "crop_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }
}
