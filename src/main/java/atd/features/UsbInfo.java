/*
 * Reports under the key usb_host whether the package manager declares the USB host feature, as a
 * boolean, meaning the device can drive USB peripherals.
 */
package atd.features;

import android.content.Context;
import android.content.pm.PackageManager;

import atd.info.InfoProvider;

public final class UsbInfo implements InfoProvider {

    @Override
    public String getKey() {
        return "usb_host";
    }

    @Override
    public Object getValue(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_USB_HOST);
    }
}
