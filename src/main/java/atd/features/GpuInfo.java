/*
 * Reports the supported OpenGL ES version under the key gles_version. It reads the version string
 * from the device configuration that the activity service returns.
 */
package atd.features;

import android.content.Context;
import android.app.ActivityManager;

import atd.info.InfoProvider;

public final class GpuInfo implements InfoProvider {

    @Override
    public String getKey() {
        return "gles_version";
    }

    @Override
    public Object getValue(Context context) {
        return ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getDeviceConfigurationInfo().getGlEsVersion();
    }
}
