package com.norsazo.utils;

import android.content.Context;

import com.norsazo.persistance.repository.LocalizerRepository;

/**
 * Lookups go through the repository on every call; nothing is cached here.
 */
public class Localizer {

    /**
     * Gets the localized string for the given key.
     *
     * @return Empty string if the key does not exist.
     */
    public static String getLocalizedString(Context context, String key) {
        LocalizerRepository lR = LocalizerRepository.getInstance(context);
        String returnString = lR.getString(key);
        // A missing key gives "" rather than null, so callers can use the result directly.
        return returnString == null ? "" : returnString;
    }
}
