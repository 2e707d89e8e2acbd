/*
 * Reports whether the device is interactive, typically meaning the screen is on, as a Boolean
 * under the key device_state.
 */
package atd.features;

import android.content.Context;
import android.os.PowerManager;

import atd.info.InfoProvider;

public final class DeviceStateInfo implements InfoProvider {

    @Override
    public String getKey() {
        return "device_state";
    }

    @Override
    public Object getValue(Context context) {
        return ((PowerManager) context.getSystemService(Context.POWER_SERVICE)).isInteractive();
    }
}
