/*
 * Reports the hardware serial number from Build.getSerial() under a decoded key, after declaring
 * two decoded permissions that the caller must hold.
 */
package app.hardware;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;

import atd.info.BaseInfoProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SerialNumberInfo extends BaseInfoProvider {

    @Override
    public String getKey() {
        return atd.strings.StringDecoder.decode(-123978317667880L);
    }

    @Override
    public List<String> getRequiredPermissions() {
        // The list is wrapped as unmodifiable, so callers cannot change the declared permissions.
        List<String> paths = new ArrayList();
        paths.add(atd.strings.StringDecoder.decode(-124025562308136L));
        paths.add(atd.strings.StringDecoder.decode(-123823698845224L));
        return Collections.unmodifiableList(paths);
    }

    /**
     * Get the device serial number.
     *
     * @param context ignored
     * @return the device serial number
     */
    @Override
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public String fetchValue(Context context) {
        // Build.getSerial() exists from API 26 and throws SecurityException when the needed
        // permission is missing; nothing here catches it.
        return Build.getSerial();
    }

}
