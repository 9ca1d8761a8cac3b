/*
 * Static version checks, each comparing Build.VERSION.SDK_INT with a version code, so true means
 * the named release or any later one, e.g. isKitKatOrLater is also true on Android 8.0.
 */
package com.cydadex.library.utils;

import android.os.Build;

/**
 * Checks of the Android version the app runs on.
 */
public class AndroidUtil {

    public static boolean isKitKatOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    }

    public static boolean isMarshMallowOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    public static boolean isNougatOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }

    /**
     * Android 8.0 or later.
     */
    public static boolean IsO() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }
}
