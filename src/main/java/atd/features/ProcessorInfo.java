/*
 * Reports the number of processors visible to the Java runtime under the key processors; the
 * context is not used.
 */
package atd.features;

import android.content.Context;

import atd.info.InfoProvider;

public final class ProcessorInfo implements InfoProvider {

    @Override
    public String getKey() {
        return "processors";
    }

    @Override
    public Object getValue(Context context) {
        return Runtime.getRuntime().availableProcessors();
    }
}
