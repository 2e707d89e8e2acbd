/*
 * Supplies the "running_processes" entry: how many app processes ActivityManager reports as
 * running.
 */
package atd.packages;

import android.content.Context;
import android.app.ActivityManager;

import atd.info.InfoProvider;

public final class ProcessListInfo implements InfoProvider {

    @Override
    public String getKey() {
        return "running_processes";
    }

    @Override
    public Object getValue(Context context) {
        java.util.List<?> processes = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getRunningAppProcesses();
        // getRunningAppProcesses may return null; that case yields 0 rather than a
        // NullPointerException.
        return processes != null ? processes.size() : 0;
    }
}
