/*
 * Converts dp values to pixels with the context's display metrics and shows confirmation dialogs
 * built with the AppCompat dialog builder.
 */
package com.pritalia.ui.utils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.util.TypedValue;

import androidx.appcompat.app.AlertDialog;

/**
 * Screen helpers: unit conversion and confirmation dialogs.
 */
public class ScreenUtils {

    public static int dpToPx(Context context, int dp) {
        // Rounds to the nearest pixel: 10 dp at density 2.75 gives 27.5, rounded to 28.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }

    /**
     * Shows a two-button dialog. A null listener only closes the dialog.
     */
    public static void displayConfirm(Activity activity, String title, String message,
                                      DialogInterface.OnClickListener okListener,
                                      DialogInterface.OnClickListener cancelListener,
                                      String okLabel, String cancelLabel) {
        // The dialog is built and shown at once and nothing is returned, so the caller keeps no
        // handle to dismiss it.
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(okLabel, okListener)
                .setNegativeButton(cancelLabel, cancelListener)
                .show();
    }
}
