/*
 * Supplies the "threads" entry: Thread.activeCount, an estimate of live threads in the calling
 * thread's group; the context is unused.
 */
package atd.packages;

import android.content.Context;

import atd.info.InfoProvider;

public final class ThreadInfo implements InfoProvider {

    @Override
    public String getKey() {
        return "threads";
    }

    @Override
    public Object getValue(Context context) {
        return Thread.activeCount();
    }
}
