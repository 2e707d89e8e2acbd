/*
 * Reports the number of applications that the package manager lists as installed, under the key
 * installed_apps; flags 0 asks for no extra metadata.
 */
package atd.apps;

import android.content.Context;

import atd.info.InfoProvider;

public final class InstalledAppsInfo implements InfoProvider {

    @Override
    public String getKey() {
        return "installed_apps";
    }

    @Override
    public Object getValue(Context context) {
        return context.getPackageManager().getInstalledApplications(0).size();
    }
}
