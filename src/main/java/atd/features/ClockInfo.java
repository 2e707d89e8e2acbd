/*
 * Reports the TIME_12_24 system setting under the key clock. It is normally "12" or "24", or null
 * when the setting was never stored.
 */
package atd.features;

import android.content.Context;
import android.provider.Settings;

import atd.info.InfoProvider;

public final class ClockInfo implements InfoProvider {

    @Override
    public String getKey() {
        return "clock";
    }

    @Override
    public Object getValue(Context context) {
        return Settings.System.getString(context.getContentResolver(), Settings.System.TIME_12_24);
    }
}
