/*
 * Robolectric tests of the profile editor, run against the test backend. setUp starts the backend,
 * grants permissions, stores plan 1 and starts PicassoProvider so that image loading has a
 * context; tearDown settles any pending work. Each test logs in a fresh account and opens the
 * profile with openProfile, which waits until the name field has been filled. It switches editing
 * on with iv_edit and saves with tv_save, then checks the alert, the stored prefs and, where
 * relevant, a reopened screen. pickAndCrop drives the two-step photo flow: it feeds the chooser a
 * picture file, then builds the started crop screen and hands its result back to the editor.
 */
package com.landalix.saas.nuli.activity;

import static com.landalix.saas.nuli.activity.Screens.text;
import static com.landalix.saas.nuli.TestBackend.duringOutage;
import static com.landalix.saas.nuli.TestBackend.idleUntil;
import static com.landalix.saas.nuli.TestBackend.prefs;
import static com.landalix.saas.nuli.activity.AccountScreens.alertAfter;
import static com.landalix.saas.nuli.activity.AccountScreens.click;
import static com.landalix.saas.nuli.activity.AccountScreens.errorOf;
import static com.landalix.saas.nuli.activity.AccountScreens.find;
import static com.landalix.saas.nuli.activity.AccountScreens.loggedInAccount;
import static com.landalix.saas.nuli.activity.AccountScreens.messageOf;
import static com.landalix.saas.nuli.activity.AccountScreens.open;
import static com.landalix.saas.nuli.activity.AccountScreens.type;
import static com.landalix.saas.nuli.activity.AccountScreens.uniqueContact;
import static com.landalix.saas.nuli.activity.AccountScreens.uniqueEmail;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.landalix.saas.nuli.R;
import com.landalix.saas.nuli.TestBackend;
import com.squareup.picasso.PicassoProvider;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * Native graphics mode gives bitmaps real pixel data, which the PNG round trip, the crop size and
 * the getPixel colour check all depend on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditProfileActivityTest {

    /**
     * The single colour the picked picture is filled with. After upload and reload it is
     * recognised through near.
     */
    private static final int PHOTO_COLOR = Color.rgb(0x33, 0x66, 0xCC);

    @Before
    public void setUp() {
        TestBackend.start();
        AccountScreens.grantPermissions();
        TestBackend.storePlan(1);
        // the manifest's provider that hands Picasso.get() its context, started as the system would
        Robolectric.setupContentProvider(PicassoProvider.class, "com.landalix.saas.nuli.com.squareup.picasso");
    }

    @After
    public void tearDown() {
        AccountScreens.settle();
    }

    private static EditProfileActivity openProfile(String name) {
        EditProfileActivity edit = open(EditProfileActivity.class);
        // The form is filled from a call to the backend, so the test waits until the name field
        // shows the expected name before reading any field.
        idleUntil(() -> name.equals(text(edit, R.id.et_user_name)));
        return edit;
    }

    /** A 300x200 picture in one colour, as the image picker would hand it over. */
    private static Uri pictureFile(Activity activity) throws Exception {
        // The picture is 300 by 200 so that cropping to a square is measurable: the shorter side
        // gives the expected 200 by 200.
        Bitmap picture = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        picture.eraseColor(PHOTO_COLOR);
        // The file name is fixed, so each call overwrites the previous picture in the cache
        // directory.
        File file = new File(activity.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect and the pixels survive
            // exactly.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    /** Picks the test picture through the chooser (request 234) and hands back the crop screen's result (request 203). */
    private static Activity pickAndCrop(EditProfileActivity edit) throws Exception {
        click(edit, R.id.iv_edit_profile_image);
        Intent chooser = shadowOf(edit).getNextStartedActivity();
        // The photo button must open a system chooser; its result is then fed back as if the user
        // had picked the file.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        shadowOf(edit).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(pictureFile(edit)));
        // Handling the picked file starts the crop screen. That screen is built for real so that
        // it writes the cropped file.
        Intent cropIntent = shadowOf(edit).getNextStartedActivity();
        Activity crop = open(cropIntent);
        // The crop screen is returned so callers can read the URI of the cropped file from its
        // result.
        shadowOf(edit).receiveResult(cropIntent, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        return crop;
    }

    private static Bitmap bitmapOf(ImageView view) {
        Drawable drawable = view.getDrawable();
        // Returns null when the view shows no drawable or one that is not backed by a bitmap.
        return drawable instanceof BitmapDrawable ? ((BitmapDrawable) drawable).getBitmap() : null;
    }

    /**
     * Each RGB channel may differ by at most 11, and alpha is ignored. With 0x33 as 51, any red
     * from 40 to 62 passes.
     */
    private static boolean near(int color, int expected) {
        return Math.abs(Color.red(color) - Color.red(expected)) < 12 && Math.abs(Color.green(color) - Color.green(expected)) < 12
                && Math.abs(Color.blue(color) - Color.blue(expected)) < 12;
    }

    @Test
    public void editNameAddressAndPhotoWhichShowAfterReopening() throws Exception {
        String email = uniqueEmail("Uche");
        String contact = uniqueContact();
        loggedInAccount("Uche", email, contact, "secret19");
        EditProfileActivity edit = openProfile("Uche");
        assertEquals(email, text(edit, R.id.et_email));
        assertEquals(contact, text(edit, R.id.et_mobile_no));
        // The overlay is visible while the form is read-only. iv_edit removes it.
        assertEquals(View.VISIBLE, edit.findViewById(R.id.overlay).getVisibility());

        click(edit, R.id.iv_edit);
        assertEquals(View.GONE, edit.findViewById(R.id.overlay).getVisibility());
        type(edit, R.id.et_user_name, "Uche Obi");

        // the address, through the Places picker over the replacement's places
        click(edit, R.id.tv_address);
        Intent pick = shadowOf(edit).getNextStartedActivity();
        Activity picker = open(pick);
        ListView places = find(picker.getWindow().getDecorView(), ListView.class);
        // The picker first lists several places. The search below must narrow the list to exactly
        // one.
        idleUntil(() -> places.getAdapter() != null && places.getAdapter().getCount() > 1);
        EditText search = find(picker.getWindow().getDecorView(), EditText.class);
        search.setText("yaba");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idleUntil(() -> places.getAdapter().getCount() == 1);
        places.performItemClick(places.getAdapter().getView(0, null, places), 0, 0);
        // The picker's result is forwarded to the editor, which writes the chosen place into
        // tv_address.
        shadowOf(edit).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals("Yaba, Lagos, Nigeria", text(edit, R.id.tv_address));

        // the photo: picked (request 234), then cropped to a square in a new file (request 203)
        Bitmap placeholder = bitmapOf(edit.findViewById(R.id.iv_profile_image));
        Activity crop = pickAndCrop(edit);
        Uri croppedFile = shadowOf(crop).getResultIntent().getData();
        // The cropped file is decoded from its bytes to check its size independently of what the
        // view shows.
        Bitmap cropped = BitmapFactory.decodeStream(new ByteArrayInputStream(Files.readAllBytes(new File(croppedFile.getPath()).toPath())));
        assertEquals(200, cropped.getWidth());
        assertEquals(200, cropped.getHeight());
        Bitmap shown = bitmapOf(edit.findViewById(R.id.iv_profile_image));   // shown at once
        // The crop result is shown straight away, before any save or upload.
        assertTrue(shown != null && shown != placeholder);

        // save: the photo is uploaded, then the profile updated with its address
        assertEquals("Profile updated successfully", messageOf(alertAfter(() -> click(edit, R.id.tv_save))));
        click(edit, R.id.iv_back);
        assertEquals("Uche Obi", prefs().getString("user_name"));
        String photoUrl = prefs().getString("user_image");
        // The stored image URL is built from the s3.base.url system property followed by the
        // profile_images/crop_ prefix.
        assertTrue(photoUrl, photoUrl.startsWith(System.getProperty("s3.base.url") + "profile_images/crop_"));

        EditProfileActivity again = openProfile("Uche Obi");
        assertEquals("Yaba, Lagos, Nigeria", text(again, R.id.tv_address));
        ImageView photo = again.findViewById(R.id.iv_profile_image);
        // loaded from its URL; Picasso hands finished loads over in batches, 200 ms apart
        idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return bitmapOf(photo) != null && bitmapOf(photo).getWidth() == 256;
        });
        // Samples the centre of the 256-wide bitmap and compares it to the colour the picture was
        // filled with.
        assertTrue(near(bitmapOf(photo).getPixel(128, 128), PHOTO_COLOR));
    }

    @Test
    public void aFailedPhotoUploadOpensTheFormForAnotherSave() throws Exception {
        loggedInAccount("Wale", uniqueEmail("Wale"), uniqueContact(), "secret21");
        EditProfileActivity edit = openProfile("Wale");
        click(edit, R.id.iv_edit);
        ((TextView) edit.findViewById(R.id.tv_address)).setText("Yaba, Lagos, Nigeria");
        pickAndCrop(edit);

        // While the backend is down, the save's photo upload fails and a toast reports the error.
        duringOutage(() -> {                                       // the upload fails
            click(edit, R.id.tv_save);
            idleUntil(() -> ShadowToast.getLatestToast() != null);
        });
        assertEquals(edit.getString(R.string.error_occurred_try_again), ShadowToast.getTextOfLatestToast());
        // After the failure the form is back in editing mode, with no overlay and the save button
        // shown, so the user can retry.
        assertEquals(View.GONE, edit.findViewById(R.id.overlay).getVisibility());
        assertEquals(View.VISIBLE, edit.findViewById(R.id.tv_save).getVisibility());

        // The retry uploads the photo that is still pending and saves the profile.
        assertEquals("Profile updated successfully", messageOf(alertAfter(() -> click(edit, R.id.tv_save))));
        click(edit, R.id.iv_back);
        assertTrue(prefs().getString("user_image").startsWith(System.getProperty("s3.base.url") + "profile_images/crop_"));
    }

    @Test
    public void saveChecksNameAndAddressAndLeavingKeepsTheStoredImage() {
        loggedInAccount("Vivian", uniqueEmail("Vivian"), uniqueContact(), "secret20");
        // A stored image URL is set before opening, to prove that leaving without saving does not
        // replace it.
        prefs().putString("user_image", "http://images.example/vivian.jpg");
        EditProfileActivity edit = openProfile("Vivian");
        click(edit, R.id.iv_edit);

        type(edit, R.id.et_user_name, "");
        click(edit, R.id.tv_save);
        // An empty name is rejected with an error on the name field.
        assertEquals(edit.getString(R.string.invalid_name), errorOf(edit, R.id.et_user_name));

        type(edit, R.id.et_user_name, "Vivian A");
        ((TextView) edit.findViewById(R.id.tv_address)).setText("");
        click(edit, R.id.tv_save);
        // With a valid name, an empty address is rejected on tv_address instead.
        assertEquals(edit.getString(R.string.enter_address), errorOf(edit, R.id.tv_address));
        assertEquals(View.VISIBLE, edit.findViewById(R.id.tv_save).getVisibility());   // still editing

        click(edit, R.id.iv_back);   // leave without saving
        assertTrue(edit.isFinishing());
        // Leaving through back keeps the previously stored image URL.
        assertEquals("http://images.example/vivian.jpg", prefs().getString("user_image"));
    }
}
