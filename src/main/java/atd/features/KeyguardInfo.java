/*
 * Reports under the key keyguard_secure whether the device is secured with a PIN, pattern or
 * password, as KeyguardManager sees it.
 */
package atd.features;

import android.content.Context;
import android.app.KeyguardManager;

import atd.info.InfoProvider;

public final class KeyguardInfo implements InfoProvider {

    @Override
    public String getKey() {
        return "keyguard_secure";
    }

    @Override
    public Object getValue(Context context) {
        return ((KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE)).isDeviceSecure();
    }
}
