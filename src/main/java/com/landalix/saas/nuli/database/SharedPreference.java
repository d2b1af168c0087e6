/*
 * Wraps one app-wide SharedPreferences file named "MyPref" behind a lazily created singleton, with
 * typed put and get helpers for long, int, String, Boolean and Gson-serialized objects.
 * getInstance must run before any other call, because it is what opens the file. Each put opens a
 * fresh editor, writes one key and commits synchronously, and each get reads with a fixed default.
 * Exceptions inside the helpers are printed and dropped, so a caller sees either the default value
 * or no write.
 */
package com.landalix.saas.nuli.database;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

public class SharedPreference {
    private static SharedPreference mRef = null;
    /**
     * Static, so every caller shares the file opened by the first getInstance call; it is taken
     * from the application context so that no activity is held.
     */
    private static SharedPreferences mPref = null;
    private SharedPreferences.Editor mEditor = null;


    public static SharedPreference getInstance(Context context) {
        if (mRef == null) {
            mRef = new SharedPreference();
            // Instantiate a Shared Preferences
            mPref = context.getApplicationContext().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        }
        return mRef;
    }

    public void putLong(String key, long value) {
        try {
            mEditor = mPref.edit();
            mEditor.putLong(key, value);
            // commit writes to disk before returning; its success flag is ignored here.
            mEditor.commit();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public long getLong(String key) {
        // Zero comes back both for a missing key and when the read throws, for example when the
        // key holds another type, because the caught ClassCastException leaves value unchanged.
        long value = 0;
        try {
            value = mPref.getLong(key, 0);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return value;
    }

    public void putInt(String key, int value) {
        try {
            mEditor = mPref.edit();
            mEditor.putInt(key, value);
            mEditor.commit();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public int getInt(String key) {
        int value = 0;
        try {
            value = mPref.getInt(key, 0);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return value;
    }

    public void putString(String key, String value) {
        try {
            mEditor = mPref.edit();
            mEditor.putString(key, value);
            mEditor.commit();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Serializes obj to JSON with Gson and stores it as a string; a null obj becomes the JSON text
     * "null".
     */
    public void putObject(String key, Object obj) {
        try {


            mEditor = mPref.edit();
            Gson gson = new Gson();
            String js = gson.toJson(obj);
            mEditor.putString(key, js);
            mEditor.commit();
        } catch (Exception ex) {
            ex.printStackTrace();
        }


    }

    /**
     * Returns the stored JSON text unparsed, or null when the key is absent; callers turn it back
     * into an object with Gson themselves.
     */
    public String  getObject(String key) {
        String  value = null;
        try
        {
            mEditor = mPref.edit();
            Gson gson = new Gson();
            value = mPref.getString(key, null);
            return  value;
        }catch (Exception ex)
        {
            ex.printStackTrace();
        }

        return  value;
    }


    public String getString(String key) {
        String value = "";
        try {
            value = mPref.getString(key, "");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return value;
    }

    /**
     * A null value fails when it is unboxed for putBoolean; the exception is caught, so nothing is
     * written.
     */
    public void putBoolean(String key, Boolean value) {
        try {
            mEditor = mPref.edit();
            mEditor.putBoolean(key, value);
            mEditor.commit();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public Boolean getBoolean(String key) {
        Boolean value = false;
        try {
            value = mPref.getBoolean(key, false);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return value;
    }

    /**
     * Removes every key in the file and returns whether the commit succeeded; unlike the other
     * methods it does not catch exceptions.
     */
    public boolean clearData() {
        mEditor = mPref.edit();
        return mEditor.clear().commit();
    }
}
