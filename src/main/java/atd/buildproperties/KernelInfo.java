/*
 * Reports the os.version system property, which on Android holds the Linux kernel version, under
 * the key kernel.
 */
package atd.buildproperties;

import android.content.Context;

import atd.info.InfoProvider;

public final class KernelInfo implements InfoProvider {

    @Override
    public String getKey() {
        return "kernel";
    }

    @Override
    public Object getValue(Context context) {
        return System.getProperty("os.version");
    }
}
