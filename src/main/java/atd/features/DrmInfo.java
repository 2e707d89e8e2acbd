/*
 * Reports under the key drm whether MediaDrm supports the scheme with the UUID below. A
 * RuntimeException from the platform becomes a DeviceInfoException marked
 * UNSUPPORTED_BY_PLATFORM_OR_DEPRECATED, so the caller sees one checked failure type.
 */
package atd.features;

import android.content.Context;
import android.media.MediaDrm;
import java.util.UUID;

import atd.info.DeviceInfoException;
import atd.info.InfoProvider;

public final class DrmInfo implements InfoProvider {

    @Override
    public String getKey() {
        return "drm";
    }

    @Override
    public Object getValue(Context context) throws DeviceInfoException {
        // Widevine's scheme id
        try {
            return MediaDrm.isCryptoSchemeSupported(new UUID(0xEDEF8BA979D64ACEL, 0xA3C827DCD51D21EDL));
        } catch (RuntimeException e) {
            throw new DeviceInfoException(DeviceInfoException.Reason.UNSUPPORTED_BY_PLATFORM_OR_DEPRECATED, e);
        }
    }
}
