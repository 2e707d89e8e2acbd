/*
 * Reports whether the app already holds specific Android permissions. Each named check passes one
 * manifest permission to hasPermission, which compares ContextCompat.checkSelfPermission with
 * PERMISSION_GRANTED. No method here requests a permission.
 */
package com.norsazo.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public class PermissionUtils {

    public static boolean hasCameraPermission(Context context) {
        return hasPermission(context, Manifest.permission.CAMERA);
    }

    public static boolean hasStoragePermission(Context context) {
        return hasPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public static boolean hasNotificationPermission(Context context) {
        return hasPermission(context, Manifest.permission.POST_NOTIFICATIONS);
    }

    /**
     * Any result other than PERMISSION_GRANTED gives false.
     */
    public static boolean hasPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean hasMediaImagesPermission(Context context) {
        return hasPermission(context, Manifest.permission.READ_MEDIA_IMAGES);
    }
}
