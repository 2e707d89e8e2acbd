/*
 * Reports a fixed SDK version string, 2.2.11, under the key C015; the context is unused.
 */
package app.deviceinfo;

import android.content.Context;

import atd.info.InfoProvider;

/**
 * 3DS 2.x SDK version info.
 */
public final class SdkVersionInfo implements InfoProvider {

    @Override
    public String getKey() {
        return "C015";
    }

    @Override
    public Object getValue(Context context) {
        return "2.2.11";
    }

}
