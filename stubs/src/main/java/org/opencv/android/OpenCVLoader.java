// Stand-in for OpenCV's Android OpenCVLoader: loads the native library that org.openpnp:opencv
// serves for this machine (Linux x86-64 or Arm) instead of the Android .so or the OpenCV Manager.
package org.opencv.android;

import android.content.Context;
import android.util.Log;

public class OpenCVLoader {
    private static final String TAG = "OpenCVLoader";
    private static boolean loaded;

    public static synchronized boolean initDebug() {
        if (!loaded) {
            try {
                nu.pattern.OpenCV.loadLocally();
                loaded = true;
            } catch (Throwable e) {
                Log.e(TAG, "OpenCV native library not loaded", e);
            }
        }
        return loaded;
    }

    /**
     * Unlike the Android class, this calls back synchronously before returning and ignores version
     * and appContext.
     */
    public static boolean initAsync(String version, Context appContext, LoaderCallbackInterface callback) {
        boolean result = initDebug();
        callback.onManagerConnected(result ? LoaderCallbackInterface.SUCCESS : LoaderCallbackInterface.INIT_FAILED);
        return result;
    }
}
