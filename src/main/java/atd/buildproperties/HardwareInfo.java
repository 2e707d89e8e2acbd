/*
 * Reports the device's Build.HARDWARE string under the key hardware, read anew on each getValue
 * call.
 */
package atd.buildproperties;

import android.content.Context;
import android.os.Build;

import atd.info.InfoProvider;

public final class HardwareInfo implements InfoProvider {

    @Override
    public String getKey() {
        return "hardware";
    }

    @Override
    public Object getValue(Context context) {
        return Build.HARDWARE;
    }
}
