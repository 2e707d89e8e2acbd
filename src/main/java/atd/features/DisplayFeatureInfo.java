/*
 * Reports the smallest screen width in dp of the current configuration, under the key display.
 */
package atd.features;

import android.content.Context;

import atd.info.InfoProvider;

public final class DisplayFeatureInfo implements InfoProvider {

    @Override
    public String getKey() {
        return "display";
    }

    @Override
    public Object getValue(Context context) {
        return context.getResources().getConfiguration().smallestScreenWidthDp;
    }
}
