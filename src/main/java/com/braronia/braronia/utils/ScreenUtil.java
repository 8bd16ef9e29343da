/*
 * Converts dp to pixels by the display density and rounds the result: 10 dp at density 1.5 gives
 * 15 px.
 */
package com.braronia.braronia.utils;

import android.content.Context;

public class ScreenUtil {

    private ScreenUtil() {
    }

    public static int convertDpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
