/*
 * Reports under the key nfc whether the package manager declares the NFC system feature, as a
 * boolean.
 */
package atd.features;

import android.content.Context;
import android.content.pm.PackageManager;

import atd.info.InfoProvider;

public final class NfcInfo implements InfoProvider {

    @Override
    public String getKey() {
        return "nfc";
    }

    @Override
    public Object getValue(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_NFC);
    }
}
