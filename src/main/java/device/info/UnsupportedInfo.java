package device.info;

import android.content.Context;

import atd.provider.DeviceInfoException;
import atd.provider.InfoProvider;

public class UnsupportedInfo implements InfoProvider {

    @Override
    public String getName() {
        return "A067";
    }

    /**
     * Always throws; no value is ever read on any platform.
     */
    @Override
    public Integer read(final Context c) throws DeviceInfoException {
        throw new DeviceInfoException(DeviceInfoException.ErrorType.UNSUPPORTED_BY_PLATFORM_OR_DEPRECATED, null);
    }
}
