package com.landalix.saas.nuli.utility.imageUtils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Picks one image through the system's content picker; the result comes back to the activity's
 * onActivityResult with request code 234.
 */
public class ImagePicker {

    private static final int PICK_IMAGE_REQUEST = 234;

    public static void pickImage(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        activity.startActivityForResult(Intent.createChooser(intent, null), PICK_IMAGE_REQUEST);
    }

    /** The picked image, or null when nothing was picked. */
    public static Uri getImageURIFromResult(Activity activity, int requestCode, int resultCode, Intent data) {
        if (requestCode != PICK_IMAGE_REQUEST || resultCode != Activity.RESULT_OK || data == null) {
            return null;
        }
        return data.getData();
    }
}
