package app.hardware;

import android.content.Context;
import android.os.Build;

import atd.info.InfoProvider;

import org.json.JSONArray;

/**
 * Android 32-bit application binary interface implemented by device.
 */
public class Abi32Info implements InfoProvider {

    @Override
    public String getKey() {
        // The key is decoded on each call, never cached.
        return atd.strings.StringDecoder.decode(-123669080022568L);
    }

    /**
     * Get 32-bit application binary interface(s) implemented by device.
     * Some devices support multiple or none 32-bit ABI.
     *
     * @param context ignored
     * @return array of all supported ABI's for device; will be empty if none of 32-bit support
     */
    @Override
    public JSONArray getValue(Context context) {
        JSONArray executionEnvironments = new JSONArray();
        String[] abis = Build.SUPPORTED_32_BIT_ABIS;
        // The null guard keeps the result an empty array, never null, when the platform gives
        // nothing.
        if (abis != null) {
            for (String abi : abis) {
                // Platform order is kept, so the first entry is the most preferred 32-bit ABI.
                executionEnvironments.put(abi);
            }
        }
        return executionEnvironments;
    }

}
