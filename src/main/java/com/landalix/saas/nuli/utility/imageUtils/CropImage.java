package com.landalix.saas.nuli.utility.imageUtils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Crops a picked image into a new file: CropImageActivity cuts the centred rectangle (a square
 * when the aspect ratio is fixed) and writes it as a JPEG; the new file's Uri comes back to the
 * activity's onActivityResult with request code 203. The crop is always a rectangle, the shape
 * the app asks for.
 */
public class CropImage {

    private static final int CROP_IMAGE_REQUEST = 203;

    public static ActivityBuilder activity(Uri uri) {
        return new ActivityBuilder(uri);
    }

    /** The cropped image, or null when there is none (the crop failed or was not run). */
    public static ActivityResult getActivityResult(Intent data) {
        if (data == null || data.getData() == null) {
            return null;
        }
        return new ActivityResult(data.getData());
    }

    public static class ActivityBuilder {
        private final Uri uri;
        private boolean fixAspectRatio;

        private ActivityBuilder(Uri uri) {
            this.uri = uri;
        }

        public ActivityBuilder setCropShape(CropImageView.CropShape cropShape) {
            return this;
        }

        public ActivityBuilder setFixAspectRatio(boolean fixAspectRatio) {
            this.fixAspectRatio = fixAspectRatio;
            return this;
        }

        public void start(Activity activity) {
            activity.startActivityForResult(new Intent(activity, CropImageActivity.class)
                    .setData(uri)
                    .putExtra(CropImageActivity.EXTRA_FIX_ASPECT_RATIO, fixAspectRatio), CROP_IMAGE_REQUEST);
        }
    }

    public static class ActivityResult {
        private final Uri uri;

        ActivityResult(Uri uri) {
            this.uri = uri;
        }

        public Uri getUri() {
            return uri;
        }
    }
}
