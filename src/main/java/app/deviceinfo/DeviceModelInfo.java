/*
 * Reports the device as manufacturer and model, both read from Build and joined by a decoded
 * separator, under a decoded key; context is unused.
 */
package app.deviceinfo;

import android.content.Context;
import android.os.Build;

import atd.info.InfoProvider;

/**
 * Device model.
 */
public final class DeviceModelInfo implements InfoProvider {

    @Override
    public String getKey() {
        return atd.strings.StringDecoder.decode(-123492986363432L);
    }

    @Override
    public String getValue(Context context) {
        return Build.MANUFACTURER + atd.strings.StringDecoder.decode(-123557410872872L) + Build.MODEL;
    }

}
