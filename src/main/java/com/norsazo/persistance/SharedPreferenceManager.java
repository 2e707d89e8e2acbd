package com.norsazo.persistance;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;

/**
 * Reads and writes one named SharedPreferences file. Each setter applies its change at once.
 */
public class SharedPreferenceManager {

    private final SharedPreferences sharedPreferences;

    public SharedPreferenceManager(Context context, String name, int mode) {
        // The mode goes to getSharedPreferences unchanged. Android keeps one instance per name in
        // a process, so managers with the same name see the same data.
        sharedPreferences = context.getSharedPreferences(name, mode);
    }

    public String getString(String key) {
        // Null when the key is missing.
        return sharedPreferences.getString(key, null);
    }

    public String getString(String key, String defaultValue) {
        return sharedPreferences.getString(key, defaultValue);
    }

    public void setString(String key, String value) {
        // apply updates memory at once and writes to disk in the background. A read right after
        // sees the new value, and no write failure is reported.
        sharedPreferences.edit().putString(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return sharedPreferences.getBoolean(key, defaultValue);
    }

    public void setBoolean(String key, boolean value) {
        sharedPreferences.edit().putBoolean(key, value).apply();
    }

    public int getInt(String key, int defaultValue) {
        return sharedPreferences.getInt(key, defaultValue);
    }

    public void setInt(String key, int value) {
        sharedPreferences.edit().putInt(key, value).apply();
    }

    public long getLong(String key, long defaultValue) {
        return sharedPreferences.getLong(key, defaultValue);
    }

    public void setLong(String key, long value) {
        sharedPreferences.edit().putLong(key, value).apply();
    }

    public Set<String> getStringSet(String key, Set<String> defaultValue) {
        // Do not modify the returned set. Copy it before changing it and passing it to
        // setStringSet.
        return sharedPreferences.getStringSet(key, defaultValue);
    }

    public void setStringSet(String key, Set<String> value) {
        sharedPreferences.edit().putStringSet(key, value).apply();
    }

    public void clear() {
        // Removes every key in this file.
        sharedPreferences.edit().clear().apply();
    }
}
