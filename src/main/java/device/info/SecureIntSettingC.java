/*
 * Reads one integer from the secure settings table under a decoded name, returning null when the
 * setting is absent.
 */
package device.info;

import android.content.Context;
import android.provider.Settings;

import atd.info.InfoProvider;

import static atd.strings.StringDecoder.decode;

public class SecureIntSettingC implements InfoProvider {

    @Override
    public String getKey() {
        return decode(-131503100370472L);
    }

    @Override
    public Integer getValue(final Context context) {
        try {
            return Settings.Secure.getInt(context.getContentResolver(), decode(-131412906057256L));
        } catch (final Settings.SettingNotFoundException e) {
            return null;
        }
    }
}
