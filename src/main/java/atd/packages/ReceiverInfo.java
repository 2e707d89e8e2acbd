/*
 * Supplies the "receivers" entry: how many broadcast receivers the calling app's own package
 * declares, looked up through PackageManager by this context's package name.
 */
package atd.packages;

import android.content.Context;
import android.content.pm.PackageManager;

import atd.info.DeviceInfoException;
import atd.info.InfoProvider;

public final class ReceiverInfo implements InfoProvider {

    @Override
    public String getKey() {
        return "receivers";
    }

    @Override
    public Object getValue(Context context) throws DeviceInfoException {
        try {
            Object[] components = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_RECEIVERS).receivers;
            // A null receivers array counts as 0 instead of failing.
            return components != null ? components.length : 0;
        } catch (PackageManager.NameNotFoundException e) {
            // A package that cannot be found becomes a DeviceInfoException with the unsupported
            // reason, keeping the cause.
            throw new DeviceInfoException(DeviceInfoException.Reason.UNSUPPORTED_BY_PLATFORM_OR_DEPRECATED, e);
        }
    }
}
