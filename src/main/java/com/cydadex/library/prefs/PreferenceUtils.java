/*
 * Reads and writes single boolean flags in the context's default SharedPreferences; writes use
 * apply, so they return at once and reach disk later, yet a following read already sees the new
 * value.
 */
package com.cydadex.library.prefs;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * Flags in the app's default SharedPreferences.
 */
public class PreferenceUtils {

    public static boolean getPrefBoolean(Context context, String key, boolean defaultValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(key, defaultValue);
    }

    public static void setPrefBoolean(Context context, String key, boolean value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(key, value).apply();
    }
}
