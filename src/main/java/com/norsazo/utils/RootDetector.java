package com.norsazo.utils;

import android.os.Build;

import java.io.File;

/**
 * Tells whether the device is rooted: a build signed with test keys, or an su binary or a root
 * manager package in one of the places where rooting tools install them.
 */
public class RootDetector {

    public static final String[] ROOT_PATHS = {
            "/system/app/Superuser.apk",
            "/sbin/su",
            "/system/bin/su",
            "/system/xbin/su",
            "/data/local/xbin/su",
            "/data/local/bin/su",
            "/system/sd/xbin/su",
            "/system/bin/failsafe/su",
            "/data/local/su",
            "/su/bin/su",
            "/system/xbin/daemonsu"
    };

    public static boolean isRooted() {
        // The test-key check runs first. The file checks run only when it finds nothing.
        return hasTestKeys() || hasRootFiles();
    }

    public static boolean hasTestKeys() {
        String tags = Build.TAGS;
        return tags != null && tags.contains("test-keys");
    }

    /**
     * Checks only whether each path exists and stops at the first one found.
     */
    public static boolean hasRootFiles() {
        for (String path : ROOT_PATHS) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }
}
