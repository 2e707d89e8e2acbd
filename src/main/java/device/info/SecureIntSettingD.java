/*
 * Reads one integer from the secure settings table under a decoded name, giving null when the
 * setting is absent.
 */
package device.info;

import android.content.Context;
import android.provider.Settings;

import atd.info.InfoProvider;

import static atd.strings.StringDecoder.decode;

public class SecureIntSettingD implements InfoProvider {

	@Override
	public String getKey() {
		return decode(-131266877169192L);
	}

	@Override
	public Integer getValue(final Context context) {
		try {
			return Settings.Secure.getInt(context.getContentResolver(), decode(-131296941940264L));
		} catch (final Settings.SettingNotFoundException e) {
			return null;
		}
	}
}
