/*
 * Reports the user's font scale factor, a float from the current resources configuration, under
 * the key font_scale.
 */
package atd.features;

import android.content.Context;

import atd.info.InfoProvider;

public final class FontInfo implements InfoProvider {

    @Override
    public String getKey() {
        return "font_scale";
    }

    @Override
    public Object getValue(Context context) {
        return context.getResources().getConfiguration().fontScale;
    }
}
