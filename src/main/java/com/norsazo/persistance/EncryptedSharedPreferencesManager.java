/*
 * Wraps AndroidX EncryptedSharedPreferences in one lazily built instance. The constructor fetches
 * or creates the AES256-GCM master key, then opens a preference file whose keys are encrypted with
 * AES256-SIV and whose values are encrypted with AES256-GCM. If either step throws, the error is
 * logged and the field may stay null; in that case getString returns the caller's default and
 * putString does nothing.
 */
package com.norsazo.persistance;

import android.content.Context;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKeys;

import com.norsazo.utils.AppLog;

/**
 * This class manages all reading and changing of the application's shared
 * preferences. This is a singleton class.
 */
public class EncryptedSharedPreferencesManager {

    private static EncryptedSharedPreferencesManager INSTANCE;
    private static final String TAG = EncryptedSharedPreferencesManager.class.getName();
    private EncryptedSharedPreferences encryptedSharedPreferences;

    private EncryptedSharedPreferencesManager(Context context) {
        String masterKeyAlias = "";

        try {
            masterKeyAlias = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC);
        } catch (Exception e) {
            AppLog.logError(TAG, "MasterKey Exception Occurred");
        }

        try {
            encryptedSharedPreferences = (EncryptedSharedPreferences) EncryptedSharedPreferences.create(
                    "norsazo_encrypted_preferences",
                    masterKeyAlias,
                    context,
                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            );
        } catch (Exception e) {
            AppLog.logError(TAG, "MasterKey Exception Occurred");
        }
    }

    /**
     * Only the first call's context is used; once INSTANCE is set, later contexts are ignored.
     */
    public static EncryptedSharedPreferencesManager getInstance(Context context) {
        if (INSTANCE == null)
            INSTANCE = new EncryptedSharedPreferencesManager(context);
        return INSTANCE;
    }

    public String getString(String id, String defaultValue) {
        if (encryptedSharedPreferences == null)
            return defaultValue;
        return encryptedSharedPreferences.getString(id, defaultValue);
    }

    public void putString(String id, String value) {
        if (encryptedSharedPreferences == null)
            return;
        // apply() updates the in-memory values at once and writes to disk in the background, so
        // this returns without reporting success or failure.
        encryptedSharedPreferences.edit().putString(id, value).apply();
    }
}
