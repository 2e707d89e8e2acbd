package com.lorrovia.sdk.ubform;

/**
 * Build settings of the feedback SDK: the standard (non-unity) flavor.
 */
public final class BuildConfig {
    public static final String FLAVOR = "standard";

    private BuildConfig() {
    }
}
