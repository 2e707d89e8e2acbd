/*
 * Provider for key A067 that yields no value: each getValue call throws DeviceInfoException marked
 * unsupported or deprecated.
 */
package device.info;

import android.content.Context;

import atd.info.DeviceInfoException;
import atd.info.InfoProvider;

public class UnsupportedInfo implements InfoProvider {

    @Override
    public String getKey() {
        return "A067";
    }

    @Override
    public Integer getValue(final Context c) throws DeviceInfoException {
        throw new DeviceInfoException(DeviceInfoException.Reason.UNSUPPORTED_BY_PLATFORM_OR_DEPRECATED, null);
    }
}
