/*
 * Reports the names of the features the system makes available, as a JSON array under the key
 * features.
 */
package atd.features;

import android.content.Context;
import org.json.JSONArray;

import atd.info.InfoProvider;

public final class FeatureInfo implements InfoProvider {

    @Override
    public String getKey() {
        return "features";
    }

    @Override
    public Object getValue(Context context) {
        JSONArray features = new JSONArray();
        android.content.pm.FeatureInfo[] available = context.getPackageManager().getSystemAvailableFeatures();
        // A null feature list gives an empty array. Entries without a name, which describe the
        // OpenGL ES version, are left out.
        for (android.content.pm.FeatureInfo feature : available != null ? available : new android.content.pm.FeatureInfo[0]) {
            if (feature.name != null) {
                features.put(feature.name);
            }
        }
        return features;
    }
}
