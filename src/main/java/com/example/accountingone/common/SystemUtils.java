package com.example.accountingone.common;

import android.content.Context;

/**
 * Screen size in pixels, from the display metrics.
 */
public class SystemUtils {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
