package app.deviceinfo;

import android.content.Context;

import atd.info.DeviceInfoException;
import atd.info.InfoProvider;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

/**
 * Advertising identifier.
 */
public final class AdvertisingIdInfo implements InfoProvider {

    /**
     * Advertising identifier key.
     *
     * @return Advertising identifier key
     */
    @Override
    public String getKey() {
        // The key is decoded on each call, never cached.
        return atd.strings.StringDecoder.decode(-123514461199912L);
    }

    /**
     * Get advertising identifier.
     *
     * @param context required to query the identifier
     * @return advertising identifier
     * @throws DeviceInfoException if the advertising identifier cannot be retrieved
     */
    @Override
    public String getValue(Context context) throws DeviceInfoException {
        // Throwable is caught so that missing Play services classes and calls made on the main
        // thread both become DeviceInfoException, not a crash.
        try {
            // This blocks while it binds to Play services, so it must run off the main thread.
            return AdvertisingIdClient.getAdvertisingIdInfo(context).getId();
        } catch (Throwable e) {
            throw new DeviceInfoException(DeviceInfoException.Reason.UNSUPPORTED_BY_PLATFORM_OR_DEPRECATED, e);
        }
    }

}
