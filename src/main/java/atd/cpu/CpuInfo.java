/*
 * Reports Build.SOC_MODEL under the key soc_model. That field exists only from Android 12 (API S),
 * so older devices get null.
 */
package atd.cpu;

import android.content.Context;
import android.os.Build;

import atd.info.InfoProvider;

public final class CpuInfo implements InfoProvider {

    @Override
    public String getKey() {
        return "soc_model";
    }

    @Override
    public Object getValue(Context context) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? Build.SOC_MODEL : null;
    }
}
