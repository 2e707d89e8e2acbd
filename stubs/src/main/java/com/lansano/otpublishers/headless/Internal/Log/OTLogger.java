// Stand-in for the consent SDK's logger: writes to the Android log.
package com.lansano.otpublishers.headless.Internal.Log;

import android.util.Log;

public final class OTLogger {

    private OTLogger() {
    }

    public static void log(String tag, String message) {
        Log.w(tag, message);
    }
}
