package app.os;

import android.content.Context;
import android.os.Build;

import atd.info.InfoProvider;

/**
 * Android preview SDK version.
 */
public class PreviewSdkInfo implements InfoProvider {

    @Override
    public String getKey() {
        // The key is decoded on each call, never cached.
        return atd.strings.StringDecoder.decode(-123574590742056L);
    }

    /**
     * Get Android preview SDK version.
     *
     * @param context ignored
     * @return the preview SDK version
     */
    @Override
    public Integer getValue(Context context) {
        // This is 0 on release builds and non-zero only on preview builds.
        return Build.VERSION.PREVIEW_SDK_INT;
    }

}
