/*
 * Reports the total size in bytes of the partition that holds the data directory, as a long, under
 * the key storage_total.
 */
package atd.features;

import android.content.Context;
import android.os.Environment;

import atd.info.InfoProvider;

public final class StorageInfo implements InfoProvider {

    @Override
    public String getKey() {
        return "storage_total";
    }

    @Override
    public Object getValue(Context context) {
        return Environment.getDataDirectory().getTotalSpace();
    }
}
