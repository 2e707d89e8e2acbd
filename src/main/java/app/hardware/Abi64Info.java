package app.hardware;

import android.content.Context;
import android.os.Build;

import atd.info.InfoProvider;

import org.json.JSONArray;

/**
 * Android 64-bit application binary interface implemented by device.
 */
public class Abi64Info implements InfoProvider {
    @Override
    public String getKey() {
        // The key is decoded on each call, never cached.
        return atd.strings.StringDecoder.decode(-123578885709352L);
    }

    /**
     * Get 64-bit application binary interface(s) implemented by device.
     * Some devices support multiple or none ABI.
     *
     * @param context ignored
     * @return array of all supported ABI's for device; will be empty if does not support 64-bit
     */
    @Override
    public JSONArray getValue(Context context) {
        JSONArray executionEnvironments = new JSONArray();
        String[] abis = Build.SUPPORTED_64_BIT_ABIS;
        // The null guard keeps the result an empty array, never null, on 32-bit-only devices.
        if (abis != null) {
            for (String abi : abis) {
                // Platform order is kept, so the first entry is the most preferred 64-bit ABI.
                executionEnvironments.put(abi);
            }
        }
        return executionEnvironments;
    }
}
