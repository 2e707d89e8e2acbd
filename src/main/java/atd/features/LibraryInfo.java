/*
 * Reports the names of the system shared libraries as a JSON array under the key libraries.
 */
package atd.features;

import android.content.Context;
import org.json.JSONArray;

import atd.info.InfoProvider;

public final class LibraryInfo implements InfoProvider {

    @Override
    public String getKey() {
        return "libraries";
    }

    @Override
    public Object getValue(Context context) {
        String[] names = context.getPackageManager().getSystemSharedLibraryNames();
        JSONArray libraries = new JSONArray();
        // getSystemSharedLibraryNames can return null, and then an empty array is reported instead
        // of null.
        if (names != null) {
            for (String name : names) {
                libraries.put(name);
            }
        }
        return libraries;
    }
}
