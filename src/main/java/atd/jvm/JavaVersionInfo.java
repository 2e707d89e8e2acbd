/*
 * Reports the java.vm.version system property under the key vm_version, or null if the property is
 * not set.
 */
package atd.jvm;

import android.content.Context;

import atd.info.InfoProvider;

public final class JavaVersionInfo implements InfoProvider {

    @Override
    public String getKey() {
        return "vm_version";
    }

    @Override
    public Object getValue(Context context) {
        return System.getProperty("java.vm.version");
    }
}
