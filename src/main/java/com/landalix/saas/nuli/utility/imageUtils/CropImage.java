package com.landalix.saas.nuli.utility.imageUtils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Hands a picked image to the system's image editor (ACTION_EDIT) for cropping; the edited image
 * comes back to the activity's onActivityResult with request code 203. There is no cropping
 * engine in the app: the editor the user chooses does the work. A fixed aspect ratio is passed as
 * the usual crop hints ("crop", "aspectX", "aspectY"), which editors may ignore; editors take no
 * crop shape, so the shape is accepted and not used.
 */
public class CropImage {

    private static final int CROP_IMAGE_REQUEST = 203;

    public static ActivityBuilder activity(Uri uri) {
        return new ActivityBuilder(uri);
    }

    /**
     * The edited image: the editor's returned uri, or null when it returned none (the caller then
     * keeps the image it passed in).
     */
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
            Intent intent = new Intent(Intent.ACTION_EDIT);
            intent.setDataAndType(uri, "image/*");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intent.putExtra("crop", "true");
            if (fixAspectRatio) {
                intent.putExtra("aspectX", 1);
                intent.putExtra("aspectY", 1);
            }
            activity.startActivityForResult(Intent.createChooser(intent, null), CROP_IMAGE_REQUEST);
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
