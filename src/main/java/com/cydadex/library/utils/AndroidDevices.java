/*
 * Static helpers that read the screen width and ask for the soft keyboard, each looking up what it
 * needs from the given Context on every call.
 */
package com.cydadex.library.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class AndroidDevices {

    /**
     * Screen width in pixels.
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static void showSoftInput(Context context, View view) {
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_IMPLICIT marks this as a request not made explicitly by the user, which the system
        // may decline.
        manager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }
}
