/*
 * Reads one integer from the secure settings table, but only on Android R and later; older
 * versions get a DeviceInfoException marked unsupported, and a missing setting gives null.
 */
package device.info;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import atd.info.DeviceInfoException;
import atd.info.InfoProvider;

import static atd.strings.StringDecoder.decode;

public class SdkGatedSetting implements InfoProvider {

    @Override
    public String getKey() {
        return decode(-131357071482408L);
    }

    @Override
    public Integer getValue(final Context context) throws DeviceInfoException {
        // Checked first, so older releases never query the setting.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            throw new DeviceInfoException(DeviceInfoException.Reason.UNSUPPORTED_BY_PLATFORM_OR_DEPRECATED, null);
        }
        try {
            return Settings.Secure.getInt(context.getContentResolver(), decode(-131335596645928L));
        } catch (final Settings.SettingNotFoundException e) {
            return null;
        }
    }
}
