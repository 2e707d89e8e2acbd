/*
 * Supplies the "battery_level" entry: the battery's remaining capacity as a percentage, read from
 * BatteryManager's capacity property on each call.
 */
package atd.power;

import android.content.Context;
import android.os.BatteryManager;

import atd.info.InfoProvider;

public final class BatteryInfo implements InfoProvider {

    @Override
    public String getKey() {
        return "battery_level";
    }

    @Override
    public Object getValue(Context context) {
        return ((BatteryManager) context.getSystemService(Context.BATTERY_SERVICE)).getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
    }
}
