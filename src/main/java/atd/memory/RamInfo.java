/*
 * Reports the total memory in bytes under the key ram_total. getMemoryInfo fills a fresh
 * MemoryInfo, and its totalMem field is returned as a long.
 */
package atd.memory;

import android.content.Context;
import android.app.ActivityManager;

import atd.info.InfoProvider;

public final class RamInfo implements InfoProvider {

    @Override
    public String getKey() {
        return "ram_total";
    }

    @Override
    public Object getValue(Context context) {
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(memoryInfo);
        return memoryInfo.totalMem;
    }
}
