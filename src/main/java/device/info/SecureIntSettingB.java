/*
 * Reads one integer from the secure settings table under a decoded name, returning null when the
 * setting is absent.
 */
package device.info;

import android.content.Context;
import android.provider.Settings;

import atd.info.InfoProvider;

import static atd.strings.StringDecoder.decode;

public class SecureIntSettingB implements InfoProvider {

    @Override
    public String getKey() {
        return decode(-131584704749096L);
    }

    @Override
    public Integer getValue(final Context c) {
        try {
            return Settings.Secure.getInt(c.getContentResolver(), decode(-131580409781800L));
        } catch (final Settings.SettingNotFoundException e) {
            return null;
        }
    }
}
