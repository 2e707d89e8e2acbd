/*
 * Reports the text of the SELinux enforce file under the key selinux_enforce. A missing file, a
 * denied read or any runtime failure becomes an UNSUPPORTED_BY_PLATFORM_OR_DEPRECATED error.
 */
package atd.features;

import android.content.Context;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

import atd.info.DeviceInfoException;
import atd.info.InfoProvider;

public final class SelinuxInfo implements InfoProvider {

    @Override
    public String getKey() {
        return "selinux_enforce";
    }

    @Override
    public Object getValue(Context context) throws DeviceInfoException {
        try {
            // trim removes the trailing newline, so the value is the bare text, such as "1" for
            // enforcing or "0" for permissive.
            return new String(Files.readAllBytes(Paths.get("/sys/fs/selinux/enforce"))).trim();
        } catch (IOException | RuntimeException e) {
            throw new DeviceInfoException(DeviceInfoException.Reason.UNSUPPORTED_BY_PLATFORM_OR_DEPRECATED, e);
        }
    }
}
