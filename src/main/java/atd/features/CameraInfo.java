/*
 * Reports whether the device has any camera, front, back or external, as a Boolean under the key
 * camera.
 */
package atd.features;

import android.content.Context;
import android.content.pm.PackageManager;

import atd.info.InfoProvider;

public final class CameraInfo implements InfoProvider {

    @Override
    public String getKey() {
        return "camera";
    }

    @Override
    public Object getValue(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY);
    }
}
