package com.norsazo.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

/**
 * Device size helpers and the common window setup of the app's dialogs.
 */
public class DeviceUtils {

    /**
     * Tablets are devices whose smallest screen side is at least 600dp.
     */
    public static boolean isTablet(Context context) {
        // Uses dp rather than pixels, so the result does not change with screen density.
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    /**
     * Centres the dialog with a transparent window background (the layouts draw their own shape)
     * and a width of 90% of the screen on handsets, 60% on tablets.
     */
    public static void setupDialogWindow(Context context, Dialog dialog) {
        if (context == null || dialog == null) {
            return;
        }
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        // Example: a 1080px-wide handset gives a 972px dialog, and a 1600px-wide tablet gives
        // 960px.
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        double widthFactor = isTablet(context) ? 0.6 : 0.9;
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Only the width is fixed. The height follows the content.
        window.setLayout((int) (metrics.widthPixels * widthFactor), WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
    }

    /**
     * Height of the system status bar and the toolbar above the content.
     */
    public static int getTopOffset(Context context) {
        // Stays 0 when the platform has no status_bar_height dimen.
        int statusBar = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBar = context.getResources().getDimensionPixelSize(resourceId);
        }
        // The action bar size comes from the context's theme. It reads as 0 when the theme does
        // not set it.
        TypedArray attributes = context.obtainStyledAttributes(new int[] { android.R.attr.actionBarSize });
        int actionBar = attributes.getDimensionPixelSize(0, 0);
        // The styled attributes must be recycled once read. The value is copied into actionBar
        // before recycling.
        attributes.recycle();
        return statusBar + actionBar;
    }

    /**
     * Height of the screen below the status bar and the toolbar.
     */
    public static int getContentHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels - getTopOffset(context);
    }
}
