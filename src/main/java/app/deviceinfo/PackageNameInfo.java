/*
 * Reports the application's package name, read from the given context, under the fixed key C013.
 */
package app.deviceinfo;

import android.content.Context;

import atd.info.InfoProvider;

/**
 * Application package name.
 */
public final class PackageNameInfo implements InfoProvider {

    @Override
    public String getKey() {
        return "C013";
    }

    @Override
    public Object getValue(Context context) {
        return context.getPackageName();
    }

}
