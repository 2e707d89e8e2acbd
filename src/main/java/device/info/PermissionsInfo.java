/*
 * Reports whether data roaming is enabled as 1 or 0, using a TelephonyManager fetched by a decoded
 * service name, and declares two required permissions.
 */
package device.info;

import android.annotation.SuppressLint;
import android.content.Context;
import android.telephony.TelephonyManager;

import atd.info.BaseInfoProvider;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static atd.strings.StringDecoder.decode;

public class PermissionsInfo extends BaseInfoProvider {
    @Override
    public String getKey() {
        return decode(-128436493721128L);
    }

    @Override
    public List<String> getRequiredPermissions() {
        return Collections.unmodifiableList(Arrays.asList(
                decode(-128415018884648L),
                decode(-128174500716072L)
        ));
    }

    @SuppressLint("MissingPermission")
    @Override
    public Object fetchValue(final Context c) {
        final TelephonyManager tm = (TelephonyManager) c.getSystemService(decode(-128088601370152L));
        // tm is used without a null check, so the lookup must return a TelephonyManager; true maps
        // to 1 and false to 0.
        return tm.isDataRoamingEnabled() ? 1 : 0;
    }
}
