/*
 * Reads one integer from the secure settings table under a decoded name, returning it, or null
 * when the setting does not exist.
 */
package device.info;

import android.content.ContentResolver;
import android.content.Context;
import android.provider.Settings;

import atd.info.InfoProvider;

import static atd.strings.StringDecoder.decode;

public class SecureIntSettingAlt implements InfoProvider {

    @Override
    public String getKey() {
        return decode(-131709258800680L);
    }

    @Override
    public Integer getValue(final Context c) {
        final ContentResolver resolver = c.getContentResolver();
        try {
            return Settings.Secure.getInt(resolver, decode(-131619064487464L));
        } catch (final Settings.SettingNotFoundException e) {
            return null;
        }
    }
}
