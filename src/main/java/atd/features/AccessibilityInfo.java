/*
 * Reports whether accessibility is enabled, as a Boolean from the system AccessibilityManager,
 * under the key accessibility.
 */
package atd.features;

import android.content.Context;
import android.view.accessibility.AccessibilityManager;

import atd.info.InfoProvider;

public final class AccessibilityInfo implements InfoProvider {

    @Override
    public String getKey() {
        return "accessibility";
    }

    @Override
    public Object getValue(Context context) {
        return ((AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE)).isEnabled();
    }
}
