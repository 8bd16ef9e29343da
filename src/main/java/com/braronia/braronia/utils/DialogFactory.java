/*
 * Builds dialogs without showing them. One is a progress dialog with a message, given as a string
 * resource or as text. The other is an alert with a title, a message and an OK button that only
 * dismisses it.
 */
package com.braronia.braronia.utils;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;

/**
 * Dialogs the screens share; the caller shows them.
 */
public class DialogFactory {

    private DialogFactory() {
    }

    public static ProgressDialog createProgressDialog(Context context, @StringRes int message) {
        // Resolves the resource to text and delegates, so both overloads give the same dialog.
        return createProgressDialog(context, context.getString(message));
    }

    public static ProgressDialog createProgressDialog(Context context, String message) {
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(message);
        return progressDialog;
    }

    public static Dialog createSimpleOkErrorDialog(Context context, String title, String message) {
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
