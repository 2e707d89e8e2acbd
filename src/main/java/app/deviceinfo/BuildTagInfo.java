/*
 * Supplies one constant decoded value under a decoded key; the context is ignored, so every call
 * returns the same pair.
 */
package app.deviceinfo;

import android.content.Context;

import atd.info.InfoProvider;

/**
 * Hardcoded value.
 */
public final class BuildTagInfo implements InfoProvider {

    @Override
    public String getKey() {
        return atd.strings.StringDecoder.decode(-129720688942632L);
    }

    @Override
    public Object getValue(Context context) {
        return atd.strings.StringDecoder.decode(-129613314760232L);
    }

}
