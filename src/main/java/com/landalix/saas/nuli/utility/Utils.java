package com.landalix.saas.nuli.utility;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.text.TextWatcher;
import android.widget.EditText;

import com.landalix.saas.nuli.database.SharedPreference;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

/**
 * App-wide helpers: network state, app version, Play Store, phone number and amount formatting.
 */
public class Utils {

    public static boolean isInternetAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** The app's package info; its versionName is sent to the server as app_version. */
    public static PackageInfo appInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // Cannot happen for the app's own package.
            throw new IllegalStateException(e);
        }
    }

    /** The app's version name, e.g. "1.0". */
    public static String getVersionName(Context context) {
        return appInfo(context).versionName;
    }

    /** Opens the app's Play Store page, in the store app if present, else in the browser. */
    public static void redirectToPlayStore(Context context) {
        String packageName = context.getPackageName();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
            context.startActivity(intent);
        }
    }

    /** Local numbers carry a leading 0: "8031234567" becomes "08031234567". */
    public static String appendZero(String mobile) {
        return "0" + mobile;
    }

    /**
     * Keeps the leading 0 of a phone number being typed: text without it gets a 0 in front, with
     * the watcher detached meanwhile so the change does not re-enter it, and the cursor at the end.
     */
    public static void addZeroOnly(TextWatcher watcher, EditText editText, CharSequence s) {
        String text = s.toString();
        if (text.isEmpty() || text.startsWith("0")) {
            return;
        }
        editText.removeTextChangedListener(watcher);
        editText.setText("0" + text);
        editText.setSelection(editText.getText().length());
        editText.addTextChangedListener(watcher);
    }

    /** A guest has no stored user id (0 when absent), as the splash's session check assumes. */
    public static boolean isFromGuest(Context context) {
        return SharedPreference.getInstance(context).getInt("user_id") == 0;
    }

    /** True unless the app's process is in the foreground. */
    public static boolean isAppIsInBackground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
        if (processes == null) {
            return true;
        }
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            if (context.getPackageName().equals(process.processName)) {
                return process.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        return true;
    }

    /** Thousands separators: 1500 becomes "1,500". */
    public static String addCommaInValue(int value) {
        return new DecimalFormat("#,##0", DecimalFormatSymbols.getInstance(Locale.US)).format(value);
    }

    /** Thousands separators and up to two decimals: 1500.0 becomes "1,500", 1500.5 "1,500.5". */
    public static String addCommaInValue(double value) {
        return new DecimalFormat("#,##0.##", DecimalFormatSymbols.getInstance(Locale.US)).format(value);
    }
}
