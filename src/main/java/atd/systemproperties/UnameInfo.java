/*
 * Supplies the "uname" entry as one string built from Os.uname on each call.
 */
package atd.systemproperties;

import android.content.Context;
import android.system.Os;

import atd.info.DeviceInfoException;
import atd.info.InfoProvider;

/**
 * The kernel's name, release and machine, as uname reports them.
 */
public final class UnameInfo implements InfoProvider {

    @Override
    public String getKey() {
        return "uname";
    }

    @Override
    public Object getValue(Context context) throws DeviceInfoException {
        android.system.StructUtsname uname = Os.uname();
        // A null result is reported as unsupported, with no cause attached.
        if (uname == null) {
            throw new DeviceInfoException(DeviceInfoException.Reason.UNSUPPORTED_BY_PLATFORM_OR_DEPRECATED, null);
        }
        // Fields are joined by single spaces, so sysname Linux, release 5.10 and machine aarch64
        // give "Linux 5.10 aarch64".
        return uname.sysname + " " + uname.release + " " + uname.machine;
    }
}
