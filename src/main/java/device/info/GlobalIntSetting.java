/*
 * Reports one integer from the global system settings table under a decoded key, returning the
 * stored value, or null when the setting is absent.
 */
package device.info;

import android.content.ContentResolver;
import android.content.Context;
import android.provider.Settings;

import atd.info.InfoProvider;

import static atd.strings.StringDecoder.decode;

public class GlobalIntSetting implements InfoProvider {

    @Override
    public String getKey() {
        return decode(-127951162416680L);
    }

    @Override
    public Integer getValue(final Context c) {
        final ContentResolver resolver = c.getContentResolver();
        try {
            return Settings.Global.getInt(resolver, decode(-127843788234280L));
        } catch (final Settings.SettingNotFoundException e) {
            return null;
        }
    }
}
