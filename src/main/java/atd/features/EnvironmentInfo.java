/*
 * Reports the state string of the primary external storage, such as "mounted", under the key
 * environment.
 */
package atd.features;

import android.content.Context;
import android.os.Environment;

import atd.info.InfoProvider;

public final class EnvironmentInfo implements InfoProvider {

    @Override
    public String getKey() {
        return "environment";
    }

    @Override
    public Object getValue(Context context) {
        return Environment.getExternalStorageState();
    }
}
