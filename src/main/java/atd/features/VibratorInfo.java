/*
 * Reports under the key vibrator whether the Vibrator system service says the device has vibration
 * hardware, as a boolean.
 */
package atd.features;

import android.content.Context;
import android.os.Vibrator;

import atd.info.InfoProvider;

public final class VibratorInfo implements InfoProvider {

    @Override
    public String getKey() {
        return "vibrator";
    }

    @Override
    public Object getValue(Context context) {
        return ((Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE)).hasVibrator();
    }
}
