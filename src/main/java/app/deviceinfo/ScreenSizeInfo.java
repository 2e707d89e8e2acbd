/*
 * Reports the display size from the context's resource display metrics as width and height in
 * pixels, joined by a decoded separator, under a decoded key.
 */
package app.deviceinfo;

import android.content.Context;
import android.util.DisplayMetrics;

import atd.info.InfoProvider;

/**
 * Get the screen size of the device.
 */
public final class ScreenSizeInfo implements InfoProvider {

    @Override
    public String getKey() {
        return atd.strings.StringDecoder.decode(-129733573844520L);
    }

    @Override
    public String getValue(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // Both values are ints, so concatenation gives text such as 1080, then the separator, then
        // 2340.
        return displayMetrics.widthPixels
                + atd.strings.StringDecoder.decode(-129712099008040L)
                + displayMetrics.heightPixels;
    }

}
