package com.norsazo.ar.ar_utils;

/**
 * Settings and state of the AR visualiser shared by its screens and the recolouring engine.
 */
public class ARGlobals {
    // path of the network description copied from the assets; empty: no network is loaded
    public static String prototxtPath = "";
    // start of the current camera frame (SystemClock.elapsedRealtime)
    public static long globalTimeMillisStart;
    public static boolean SHOW_CROSSHAIR = false;
    public static boolean USE_3DU_WALLRECENTER = false;
    // the camera's exposure compensation range
    public static int lowerExposureIndex;
    /**
     * Upper end of the range. Both stay 0 until set, which is how the camera reports no exposure
     * compensation.
     */
    public static int upperExposureIndex;
}
