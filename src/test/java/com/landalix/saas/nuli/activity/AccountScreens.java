package com.landalix.saas.nuli.activity;

import static com.landalix.saas.nuli.TestBackend.admin;
import static com.landalix.saas.nuli.TestBackend.idleUntil;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;
import com.landalix.saas.nuli.R;
import com.landalix.saas.nuli.TestBackend;
import com.landalix.saas.nuli.database.SharedPreference;
import com.landalix.saas.nuli.utility.WhiteProgressDialog;
import com.landalix.saas.nuli.utility.uiUtility.MD5Util;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Steps the account tests share: typing, clicking, following the app to its next screen, dialogs, accounts. */
final class AccountScreens {

    private static final AtomicInteger NEXT = new AtomicInteger((int) (System.nanoTime() % 1_000_000));

    private AccountScreens() {
    }

    /** A contact number no other test uses: 11 digits with the local leading 0. */
    static String uniqueContact() {
        return String.format("0807%07d", NEXT.incrementAndGet() % 10_000_000);
    }

    static String uniqueEmail(String name) {
        return name.toLowerCase() + "." + NEXT.incrementAndGet() + "@example.com";
    }

    /** A verified account with a password in the replacement; its user id. */
    static int createAccount(String name, String email, String contact, String password) {
        return create(name, email, contact, password).get("user_id").getAsInt();
    }

    /** A verified account with a password, logged in on this device: its session stored as a login stores it. */
    static int loggedInAccount(String name, String email, String contact, String password) {
        JsonObject res = create(name, email, contact, password);
        SharedPreference prefs = TestBackend.prefs();
        prefs.putInt("user_id", res.get("user_id").getAsInt());
        prefs.putString("auth_value", res.get("auth_value").getAsString());
        prefs.putString("user_name", name);
        prefs.putString("user_email", email);
        prefs.putString("user_contact", contact);
        prefs.putString("country_code", "+234");
        return res.get("user_id").getAsInt();
    }

    private static JsonObject create(String name, String email, String contact, String password) {
        return admin("createUser", "{\"name\":\"" + name + "\",\"email\":\"" + email + "\",\"contact\":\""
                + contact + "\",\"password_md5\":\"" + MD5Util.md5(password) + "\"}").getAsJsonObject("response");
    }

    /** Logs in through the login screen. */
    static LoginActivity logIn(String login, String password) {
        LoginActivity activity = open(LoginActivity.class);
        type(activity, R.id.et_mobile_email, login);
        type(activity, R.id.et_password, password);
        click(activity, R.id.tv_login);
        return activity;
    }

    /** The first view of that type under root (for screens built in code, without ids). */
    static <V extends View> V find(View root, Class<V> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                V found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The OTP the replacement sent to the account (its SMS). */
    static String otpOf(int userId) {
        return admin("otp", "{\"user_id\":" + userId + "}").getAsJsonObject("response").get("otp").getAsString();
    }

    /** The runtime permissions the account screens ask for, granted as a user would. */
    static void grantPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_CONTACTS,
                Manifest.permission.WRITE_CONTACTS, Manifest.permission.CAMERA);
    }

    static <T extends Activity> T open(Class<T> cls) {
        return Robolectric.buildActivity(cls).setup().get();
    }

    /** Opens the screen an intent names, as the app started it. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(Intent intent) {
        try {
            Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(cls, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    static String errorOf(Activity activity, int id) {
        CharSequence error = ((TextView) activity.findViewById(id)).getError();
        return error == null ? null : error.toString();
    }

    /** Clicks a view, then idles the main looper (ButterKnife drops a second click until then). */
    static void click(Activity activity, int id) {
        Screens.click(activity, id);
    }

    /** The next screen the activity starts, waiting on the server reply that leads there. */
    static Intent nextStarted(Activity activity) {
        idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    static Class<?> classOf(Intent intent) throws ClassNotFoundException {
        return Class.forName(intent.getComponent().getClassName());
    }

    /** Runs the action and waits for the AlertDialog it leads to (a server reply's dialog). */
    static AlertDialog alertAfter(Runnable action) {
        int before = ShadowDialog.getShownDialogs().size();
        action.run();
        idleUntil(() -> newAlert(before) != null);
        return newAlert(before);
    }

    private static AlertDialog newAlert(int before) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= before; i--) {
            if (shown.get(i) instanceof AlertDialog) {
                return (AlertDialog) shown.get(i);
            }
        }
        return null;
    }

    /** Waits until no server call is in flight (ApiCall shows its loader while one runs), so none ends in a later test. */
    static void settle() {
        idleUntil(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d instanceof WhiteProgressDialog && d.isShowing()) {
                    return false;
                }
            }
            return true;
        });
    }

    static String messageOf(AlertDialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }
}
