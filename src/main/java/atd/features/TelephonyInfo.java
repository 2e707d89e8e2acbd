/*
 * Reports the phone radio type under the key phone_type, as the int constant from
 * TelephonyManager, such as PHONE_TYPE_GSM or PHONE_TYPE_NONE.
 */
package atd.features;

import android.content.Context;
import android.telephony.TelephonyManager;

import atd.info.InfoProvider;

public final class TelephonyInfo implements InfoProvider {

    @Override
    public String getKey() {
        return "phone_type";
    }

    @Override
    public Object getValue(Context context) {
        return ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getPhoneType();
    }
}
