/*
 * Holds a single ProgressDialog in a static field: show builds a fresh one after dismissing the
 * last, updateProgress moves it, and onDismiss closes and forgets it.
 */
package com.cydadex.library.dialogs;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * One progress dialog at a time: showing a new one closes the old one.
 */
public class AppProgressDialog {

    /**
     * Static, so one dialog is shared by all callers and screens.
     */
    private static ProgressDialog mProgressDialog;

    public static void showDialog(Context context, String message) {
        show(context, message, ProgressDialog.STYLE_SPINNER);
    }

    /**
     * A bar from 0 to 100, moved by updateProgress.
     */
    public static void showHorizontalDialog(Context context, String message) {
        show(context, message, ProgressDialog.STYLE_HORIZONTAL);
    }

    private static void show(Context context, String message, int style) {
        onDismiss();
        mProgressDialog = new ProgressDialog(context);
        mProgressDialog.setProgressStyle(style);
        mProgressDialog.setMax(100);
        mProgressDialog.setMessage(message);
        // Only touches outside the dialog are ignored; the back key can still cancel it.
        mProgressDialog.setCanceledOnTouchOutside(false);
        mProgressDialog.show();
    }

    public static void updateProgress(int progress) {
        if (mProgressDialog != null) {
            // Values are out of the 100 set in show; the spinner style does not display them.
            mProgressDialog.setProgress(progress);
        }
    }

    public static void onDismiss() {
        if (mProgressDialog != null) {
            try {
                mProgressDialog.dismiss();
            } catch (Exception e) {
                // its activity is already gone
            }
            // Cleared even if dismiss threw, so later calls never touch the old dialog again.
            mProgressDialog = null;
        }
    }
}
