/*
 * Builds the device-data block for protocol 1.4 in Robolectric's simulated Android and checks the
 * block's contents: an object of values the device could read, an object of reason codes for the
 * parameters it could not read, and the protocol version string.
 */
package device.data;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.os.Build;

import org.robolectric.RuntimeEnvironment;

import com.adyen.threeds2.parameters.ConfigParameters;

import java.util.Collections;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.deviceinfo.BluetoothInfo;
import app.deviceinfo.ReleaseInfo;
import atd.strings.StringDecoder;

@RunWith(RobolectricTestRunner.class)
public class DeviceDataCollectorTest {

    @Test
    public void collectsTheDevicesValuesAndTheReasonsForWhatItCannotRead() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The collector is built with default ConfigParameters and an empty list; most keys read
        // below come from StringDecoder or the info classes rather than literals, with C013 and
        // A067 as the exceptions.
        JSONObject block = DeviceDataCollector.create(context, new ConfigParameters(), Collections.emptyList())
                .getDeviceData(ProtocolVersion.V1_4);

        JSONObject values = block.getJSONObject(StringDecoder.decode(-70862457118248L));
        // Expected values are taken from the running Build and context, so the test holds at
        // whatever SDK level Robolectric simulates; note that SDK_INT is compared as a string.
        assertEquals(Build.VERSION.RELEASE, values.get(new ReleaseInfo().getKey()));
        assertEquals(context.getPackageName(), values.get("C013"));
        assertEquals(String.valueOf(Build.VERSION.SDK_INT), values.get(StringDecoder.decode(-70493089930792L)));

        JSONObject errors = block.getJSONObject(StringDecoder.decode(-70918291693096L));
        // Bluetooth needs a permission the app does not hold; A067 is never supported
        assertEquals("RE03", errors.get(new BluetoothInfo().getKey()));
        assertEquals("RE02", errors.get("A067"));
        // The version is stored as the string 1.4, matching the ProtocolVersion.V1_4 that was
        // requested.
        assertEquals("1.4", block.get(StringDecoder.decode(-70858162150952L)));
    }
}
