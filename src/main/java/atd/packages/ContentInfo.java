/*
 * Supplies the "master_sync" entry: whether automatic sync is on device-wide; the static call
 * ignores the given context.
 */
package atd.packages;

import android.content.Context;
import android.content.ContentResolver;

import atd.info.InfoProvider;

public final class ContentInfo implements InfoProvider {

    @Override
    public String getKey() {
        return "master_sync";
    }

    @Override
    public Object getValue(Context context) {
        return ContentResolver.getMasterSyncAutomatically();
    }
}
