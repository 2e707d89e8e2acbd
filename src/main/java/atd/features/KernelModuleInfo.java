/*
 * Reports how many lines /proc/modules has, under the key kernel_modules. Any failure to read the
 * file becomes an UNSUPPORTED_BY_PLATFORM_OR_DEPRECATED error.
 */
package atd.features;

import android.content.Context;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

import atd.info.DeviceInfoException;
import atd.info.InfoProvider;

public final class KernelModuleInfo implements InfoProvider {

    @Override
    public String getKey() {
        return "kernel_modules";
    }

    @Override
    public Object getValue(Context context) throws DeviceInfoException {
        try {
            // split drops trailing empty strings, so three lines that end with a newline count 3,
            // while an empty file still counts 1.
            return new String(Files.readAllBytes(Paths.get("/proc/modules"))).split("\n").length;
        } catch (IOException | RuntimeException e) {
            throw new DeviceInfoException(DeviceInfoException.Reason.UNSUPPORTED_BY_PLATFORM_OR_DEPRECATED, e);
        }
    }
}
