package atd.info;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.List;

/**
 * A parameter that needs permissions: it is read only when the app holds all of them.
 */
public abstract class BaseInfoProvider implements InfoProvider {

    public abstract List<String> getRequiredPermissions();

    public abstract Object fetchValue(Context context) throws DeviceInfoException;

    @Override
    public Object getValue(Context context) throws DeviceInfoException {
        // Every permission is checked before fetching, and the first missing one stops with RE03.
        // An empty list fetches directly.
        for (String permission : getRequiredPermissions()) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                throw new DeviceInfoException(DeviceInfoException.Reason.PERMISSION_NOT_GRANTED, null);
            }
        }
        return fetchValue(context);
    }
}
