/*
 * Reports under the key sensors how many sensors of all types the SensorManager lists, as a count
 * only, without their details.
 */
package atd.features;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import atd.info.InfoProvider;

public final class SensorInfo implements InfoProvider {

    @Override
    public String getKey() {
        return "sensors";
    }

    @Override
    public Object getValue(Context context) {
        return ((SensorManager) context.getSystemService(Context.SENSOR_SERVICE)).getSensorList(Sensor.TYPE_ALL).size();
    }
}
