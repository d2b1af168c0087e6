/*
 * Drives the app from its launcher screen through the screens it starts on its own, with no input.
 * The main looper runs until a toast shows or 5 s pass, then for 4 s more of looper time. Each
 * screen is printed and drawn, and the intent it started, if any, builds the next screen. At most
 * five screens are shown, and the walk stops early when a screen starts nothing.
 */
package com.landalix.saas.nuli;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the app as a home screen would: the manifest's launcher activity, against the backend
 * replacement, under Robolectric. Prints the screen showing and its texts, saves a PNG of each
 * screen reached under target/screens/. Not a *Test: run it with  mvn test -Dtest=LaunchApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        // Must run before any activity is built, since it clears stored prefs, sets the signing
        // certificate and points the app at the replacement.
        System.out.println("Backend replacement at " + TestBackend.start());
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> cls =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        // the plan reply, then past the splash delay
        long deadline = System.currentTimeMillis() + 5_000;
        // Each idle runs only what is due now, so the loop keeps polling until a toast appears,
        // and after 5 s it goes on without one.
        while (System.currentTimeMillis() < deadline && ShadowToast.getLatestToast() == null) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Advancing the looper clock by 4 s runs the delayed posts, so the screen captured is the
        // one after the delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        show(activity, 1);
        // getNextStartedActivity removes the intent it returns, so each started screen is followed
        // once.
        Intent next = shadowOf(activity).getNextStartedActivity();
        int n = 2;
        while (next != null && n < 6) {
            Class<? extends Activity> nextCls =
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            activity = Robolectric.buildActivity(nextCls, next).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
            show(activity, n++);
            next = shadowOf(activity).getNextStartedActivity();
        }
    }

    private static void show(Activity activity, int n) throws Exception {
        System.out.println("Showing " + activity.getClass().getName());
        dump(activity.getWindow().getDecorView(), "  ");
        // Nothing clears the latest toast, so a screen may print a toast that an earlier screen
        // showed.
        if (ShadowToast.getLatestToast() != null) {
            System.out.println("  toast: \"" + ShadowToast.getTextOfLatestToast() + "\"");
        }
        View decor = activity.getWindow().getDecorView();
        // The bitmap takes the decor's laid-out size: the 360×640 dp xhdpi config, at 2 px per dp,
        // gives 720×1280 for a full-screen decor.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File png = new File("target/screens/" + n + "-" + activity.getClass().getSimpleName() + ".png");
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  screenshot " + png.getPath());
    }

    /**
     * Prints visible, non-empty texts depth-first. A hidden view skips its whole subtree, and the
     * indent is passed on unchanged, so the list is flat.
     */
    private static void dump(View v, String indent) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            System.out.println(indent + "\"" + ((TextView) v).getText() + "\"");
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                dump(g.getChildAt(i), indent);
            }
        }
    }
}
