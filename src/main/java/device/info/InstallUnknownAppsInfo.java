/*
 * Reports whether this app may request package installs, using
 * PackageManager.canRequestPackageInstalls, and declares one required permission through
 * getRequiredPermissions.
 */
package device.info;

import android.content.Context;

import atd.info.BaseInfoProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static atd.strings.StringDecoder.decode;

public class InstallUnknownAppsInfo extends BaseInfoProvider {

    @Override
    public String getKey() {
        return decode(-127573205294632L);
    }

    @Override
    public List<String> getRequiredPermissions() {
        final List<String> permissions = new ArrayList<>();
        permissions.add(decode(-131829517884968L));
        // Read-only, so callers cannot change the declared requirement.
        return Collections.unmodifiableList(permissions);
    }

    @Override
    public Boolean fetchValue(final Context context) {
        return context.getPackageManager().canRequestPackageInstalls();
    }
}
