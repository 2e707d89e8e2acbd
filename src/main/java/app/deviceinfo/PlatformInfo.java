/*
 * Supplies a constant decoded platform value under a decoded key; the context is ignored, so the
 * pair never changes between calls.
 */
package app.deviceinfo;

import android.content.Context;

import atd.info.InfoProvider;

/**
 * Hardcoded platform value.
 */
public final class PlatformInfo implements InfoProvider {

    @Override
    public String getKey() {
        return atd.strings.StringDecoder.decode(-125408541777448L);
    }

    @Override
    public String getValue(Context context) {
        return atd.strings.StringDecoder.decode(-129699214106152L);
    }

}
