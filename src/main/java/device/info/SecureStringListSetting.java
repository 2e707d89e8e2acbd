/*
 * Reads one string from the secure settings table and returns its parts, split by a decoded
 * separator, as a JSONArray; an absent setting gives an empty array.
 */
package device.info;

import android.content.ContentResolver;
import android.content.Context;
import android.provider.Settings;

import atd.info.InfoProvider;

import org.json.JSONArray;

import static atd.strings.StringDecoder.decode;

public class SecureStringListSetting implements InfoProvider {

    @Override
    public String getKey() {
        return decode(-127697759346216L);
    }

    @Override
    public JSONArray getValue(final Context c) {
        final ContentResolver resolver = c.getContentResolver();
        final JSONArray values = new JSONArray();
        final String list = Settings.Secure.getString(resolver, decode(-127745003986472L));
        // Only null is skipped; an empty string splits into a single empty item, so the array then
        // holds one "" entry.
        if (list != null) {
            // String.split treats the separator as a regex and drops trailing empty strings.
            final String[] items = list.split(decode(-127564615360040L));
            for (final String item : items) {
                values.put(item);
            }
        }
        return values;
    }
}
