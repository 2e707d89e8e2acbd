/*
 * Reads one string from the secure settings table and returns it split by a decoded separator as a
 * JSONArray; a null or empty string gives an empty array.
 */
package device.info;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import atd.info.InfoProvider;

import org.json.JSONArray;

import static atd.strings.StringDecoder.decode;

public class SecureStringArrayInfo implements InfoProvider {

	@Override
	public Object getValue(final Context c) {
		final JSONArray values = new JSONArray();
		final String list = Settings.Secure.getString(c.getContentResolver(), decode(-130949049589288L));
		if (!TextUtils.isEmpty(list)) {
			// String.split treats the separator as a regex and drops trailing empty strings, so a
			// trailing separator adds no entry.
			final String[] items = list.split(decode(-130794430766632L));
			for (final String item : items) {
				values.put(item);
			}
		}
		return values;
	}

	@Override
	public String getKey() {
		return decode(-130970524425768L);
	}
}
