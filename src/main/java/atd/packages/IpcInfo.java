/*
 * Supplies the "ipc_max_size" entry: the suggested largest binder transaction size in bytes,
 * independent of the context.
 */
package atd.packages;

import android.content.Context;
import android.os.IBinder;

import atd.info.InfoProvider;

public final class IpcInfo implements InfoProvider {

    @Override
    public String getKey() {
        return "ipc_max_size";
    }

    @Override
    public Object getValue(Context context) {
        return IBinder.getSuggestedMaxIpcSizeBytes();
    }
}
