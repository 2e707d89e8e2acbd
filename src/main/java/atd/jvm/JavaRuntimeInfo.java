/*
 * Reports the java.vm.name system property under the key vm_name, or null if the property is not
 * set.
 */
package atd.jvm;

import android.content.Context;

import atd.info.InfoProvider;

public final class JavaRuntimeInfo implements InfoProvider {

    @Override
    public String getKey() {
        return "vm_name";
    }

    @Override
    public Object getValue(Context context) {
        return System.getProperty("java.vm.name");
    }
}
