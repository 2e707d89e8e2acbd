/*
 * Reports the user-visible Android release string from Build.VERSION.RELEASE under a decoded key;
 * the context is unused.
 */
package app.deviceinfo;

import android.content.Context;
import android.os.Build;

import atd.info.InfoProvider;

/**
 * OS release version.
 */
public final class ReleaseInfo implements InfoProvider {

    @Override
    public String getKey() {
        return atd.strings.StringDecoder.decode(-125361297137192L);
    }

    @Override
    public String getValue(Context context) {
        return Build.VERSION.RELEASE;
    }
}
