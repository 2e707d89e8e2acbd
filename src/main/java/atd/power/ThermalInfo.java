/*
 * Supplies the "thermal_status" entry: PowerManager's current thermal status level as an int
 * constant, read fresh on each call.
 */
package atd.power;

import android.content.Context;
import android.os.PowerManager;

import atd.info.InfoProvider;

public final class ThermalInfo implements InfoProvider {

    @Override
    public String getKey() {
        return "thermal_status";
    }

    @Override
    public Object getValue(Context context) {
        return ((PowerManager) context.getSystemService(Context.POWER_SERVICE)).getCurrentThermalStatus();
    }
}
