package com.norsazo.utils;

import android.app.Activity;

/**
 * Holds the activity a screen works for (VisualizerFragment keeps one).
 */
public class ActivityHelper {
    /**
     * Set once at construction; this helper keeps the activity reachable for as long as the helper
     * itself lives.
     */
    public final Activity activity;

    public ActivityHelper(Activity activity) {
        this.activity = activity;
    }
}
