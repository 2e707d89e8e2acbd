/*
 * Supplies the "process_64bit" entry: whether the current process runs in 64-bit mode; the context
 * is unused.
 */
package atd.power;

import android.content.Context;
import android.os.Process;

import atd.info.InfoProvider;

public final class ProcessInfo implements InfoProvider {

    @Override
    public String getKey() {
        return "process_64bit";
    }

    @Override
    public Object getValue(Context context) {
        return Process.is64Bit();
    }
}
