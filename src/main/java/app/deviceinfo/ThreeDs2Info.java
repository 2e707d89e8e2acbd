/*
 * Reports the value of a ConfigInfo built by ConfigInfo.create from the context and the shared
 * ThreeDsConfig.get() result, under the fixed key C014.
 */
package app.deviceinfo;

import android.content.Context;

import atd.config.ThreeDsConfig;
import atd.info.InfoProvider;

/**
 * 3DS 2.x config.
 */
public final class ThreeDs2Info implements InfoProvider {

    @Override
    public String getKey() {
        return "C014";
    }

    @Override
    public Object getValue(Context context) {
        com.adyen.threeds2.internal.ConfigInfo info = com.adyen.threeds2.internal.ConfigInfo.create(context, ThreeDsConfig.get());
        return info.getValue();
    }

}
