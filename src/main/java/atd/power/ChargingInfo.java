/*
 * Supplies the "charging" entry: whether BatteryManager reports the device as charging at the
 * moment of the call.
 */
package atd.power;

import android.content.Context;
import android.os.BatteryManager;

import atd.info.InfoProvider;

public final class ChargingInfo implements InfoProvider {

    @Override
    public String getKey() {
        return "charging";
    }

    @Override
    public Object getValue(Context context) {
        return ((BatteryManager) context.getSystemService(Context.BATTERY_SERVICE)).isCharging();
    }
}
