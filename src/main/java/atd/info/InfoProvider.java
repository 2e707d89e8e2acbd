package atd.info;

import android.content.Context;

/**
 * One device parameter: its key in the device data and how its value is read.
 */
public interface InfoProvider {

    String getKey();

    /**
     * Throws with a reason code when the value cannot be read.
     */
    Object getValue(Context context) throws DeviceInfoException;
}
