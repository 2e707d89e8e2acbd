package app.os;

import android.content.Context;
import android.os.Build;

import atd.info.InfoProvider;

/**
 * Android Security Patch Level.
 */
public class SecurityPatchInfo implements InfoProvider {

    @Override
    public String getKey() {
        // The key is decoded on each call, never cached.
        return atd.strings.StringDecoder.decode(-123621835382312L);
    }

    /**
     * Get Android Security Patch Level.
     *
     * @param context ignored
     * @return the Android security patch level
     */
    @Override
    public String getValue(Context context) {
        // This is a date string from the platform, not a number.
        return Build.VERSION.SECURITY_PATCH;
    }

}
