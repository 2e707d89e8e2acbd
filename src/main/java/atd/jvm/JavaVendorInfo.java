/*
 * Reports the java.vm.vendor system property under the key vm_vendor, or null if the property is
 * not set.
 */
package atd.jvm;

import android.content.Context;

import atd.info.InfoProvider;

public final class JavaVendorInfo implements InfoProvider {

    @Override
    public String getKey() {
        return "vm_vendor";
    }

    @Override
    public Object getValue(Context context) {
        return System.getProperty("java.vm.vendor");
    }
}
