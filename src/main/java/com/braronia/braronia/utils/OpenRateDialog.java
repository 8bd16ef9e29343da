package com.braronia.braronia.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

/**
 * Asks the user to rate the app; "Nilai" opens the app's Play Store page, "Nanti" only closes the
 * dialog.
 */
public class OpenRateDialog {

    private OpenRateDialog() {
    }

    public static void show(Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle("Beri Nilai Aplikasi")
                .setMessage("Apakah Anda menyukai aplikasi ini? Berikan penilaian Anda di Play Store.")
                .setPositiveButton("Nilai", (dialog, which) -> openStorePage(activity))
                .setNegativeButton("Nanti", null)
                .show();
    }

    private static void openStorePage(Activity activity) {
        String packageName = activity.getPackageName();
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            // No store app: the web page of the same listing.
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }
}
