/*
 * Supplies the "installed_packages" entry: the number of packages PackageManager returns when
 * asked with no extra flags (0).
 */
package atd.packages;

import android.content.Context;

import atd.info.InfoProvider;

public final class PackageManagerInfo implements InfoProvider {

    @Override
    public String getKey() {
        return "installed_packages";
    }

    @Override
    public Object getValue(Context context) {
        return context.getPackageManager().getInstalledPackages(0).size();
    }
}
