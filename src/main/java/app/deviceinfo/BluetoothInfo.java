/*
 * Reports the name of the device's Bluetooth adapter under a decoded key, and declares which
 * decoded permissions must be held before it is read. fetchValue returns null, rather than
 * failing, when the system service or its adapter is unavailable.
 */
package app.deviceinfo;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.os.Build;

import atd.info.BaseInfoProvider;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class BluetoothInfo extends BaseInfoProvider {

    @Override
    public String getKey() {
        return atd.strings.StringDecoder.decode(-123531641069096L);
    }

    @Override
    public List<String> getRequiredPermissions() {
        // From Android 12 (S) onward two decoded permissions are declared; older levels declare
        // only one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return Collections.unmodifiableList(Arrays.asList(
                    atd.strings.StringDecoder.decode(-123441446755880L),
                    atd.strings.StringDecoder.decode(-123402792050216L)));
        } else {
            return Collections.singletonList(atd.strings.StringDecoder.decode(-123175158783528L));
        }
    }

    @Override
    @SuppressLint("MissingPermission")
    public Object fetchValue(final Context context) {
        String name = null;
        BluetoothManager bluetoothManager = (BluetoothManager) context.getSystemService(atd.strings.StringDecoder.decode(-127431471373864L));
        // A missing manager or adapter is tolerated at each step, so the name stays null.
        BluetoothAdapter bluetoothAdapter = bluetoothManager != null ? bluetoothManager.getAdapter() : null;
        if (bluetoothAdapter != null) name = bluetoothAdapter.getName();

        return name;
    }

}
