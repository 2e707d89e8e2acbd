package com.norsazo.persistance.repository;

import android.content.Context;

import com.norsazo.persistance.SharedPreferenceManager;

/**
 * Reads the localised strings that the localisation import stores in "norsazo_localizer".
 */
public class LocalizerRepository {

    private static LocalizerRepository localizerRepository;
    private SharedPreferenceManager sharedPreferenceManager;

    public LocalizerRepository(Context context) {
        sharedPreferenceManager = new SharedPreferenceManager(context, "norsazo_localizer", Context.MODE_PRIVATE);
    }

    public static LocalizerRepository getInstance(Context context) {
        if (localizerRepository == null) {
            // Only the application context is kept, so the cached instance does not hold on to the
            // caller's context. Later calls reuse the first instance.
            localizerRepository = new LocalizerRepository(context.getApplicationContext());
        }
        return localizerRepository;
    }

    public String getString(String key) {
        return sharedPreferenceManager.getString(key);
    }
}
