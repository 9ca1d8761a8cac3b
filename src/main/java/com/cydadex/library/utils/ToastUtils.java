/*
 * Shows short toasts against the application context. The string overload creates a new Toast on
 * every call. The resource-id overload reuses one cached Toast and swaps its text, so repeated
 * calls replace the message instead of queueing more.
 */
package com.cydadex.library.utils;

import android.widget.Toast;

import com.cydadex.library.application.BaseApplication;

public class ToastUtils {
    private static Toast toast;  //吐丝

    public static void showToast(String text) {
        Toast.makeText(BaseApplication.getBaseApp(), text, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(int text) {
        if (toast == null) {
            toast = Toast.makeText(BaseApplication.getBaseApp(), BaseApplication.getBaseApp().getString(text), Toast.LENGTH_SHORT);
        } else {
            toast.setText(text);
        }
        toast.show();
    }
}
