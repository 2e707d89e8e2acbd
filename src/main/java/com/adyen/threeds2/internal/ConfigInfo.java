/*
 * create reads the id from the preferences file the config names; the first call stores a random
 * UUID there, and later calls wrap that same string.
 */
package com.adyen.threeds2.internal;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

import atd.config.ThreeDsConfig;

/**
 * The SDK app id: made once per installation and kept in the SDK's preferences.
 */
public final class ConfigInfo {

    private static final String KEY_SDK_APP_ID = "sdk_app_id";

    private final String value;

    private ConfigInfo(String value) {
        this.value = value;
    }

    /**
     * Synchronized so two concurrent first calls in one process cannot each store a different
     * UUID.
     */
    public static synchronized ConfigInfo create(Context context, ThreeDsConfig config) {
        SharedPreferences preferences = context.getSharedPreferences(config.getPreferencesName(), Context.MODE_PRIVATE);
        String sdkAppId = preferences.getString(KEY_SDK_APP_ID, null);
        if (sdkAppId == null) {
            sdkAppId = UUID.randomUUID().toString();
            // apply updates the in-memory preferences at once, so the next create already sees
            // this id.
            preferences.edit().putString(KEY_SDK_APP_ID, sdkAppId).apply();
        }
        return new ConfigInfo(sdkAppId);
    }

    public String getValue() {
        return value;
    }
}
