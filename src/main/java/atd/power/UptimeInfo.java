/*
 * Supplies the "uptime" entry: milliseconds since boot, including deep sleep, from
 * SystemClock.elapsedRealtime; the context is unused.
 */
package atd.power;

import android.content.Context;
import android.os.SystemClock;

import atd.info.InfoProvider;

public final class UptimeInfo implements InfoProvider {

    @Override
    public String getKey() {
        return "uptime";
    }

    @Override
    public Object getValue(Context context) {
        return SystemClock.elapsedRealtime();
    }
}
