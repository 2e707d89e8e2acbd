/*
 * Provider under a decoded key whose getValue throws DeviceInfoException marked unsupported or
 * deprecated on each call, so it never returns a value.
 */
package device.info;

import android.content.Context;

import atd.info.DeviceInfoException;
import atd.info.InfoProvider;

import static atd.strings.StringDecoder.decode;

public final class UnsupportedObjectInfo implements InfoProvider {

    /**
     * Decoded once, when the class loads.
     */
    private static final String tag = decode(-131095078477352L);

    @Override
    public Object getValue(final Context c) throws DeviceInfoException {
        throw new DeviceInfoException(DeviceInfoException.Reason.UNSUPPORTED_BY_PLATFORM_OR_DEPRECATED, null);
    }

    @Override
    public String getKey() {
        return decode(-131138028150312L);
    }
}
