/*
 * Reports the SIM state under the key sim_state, as the int constant from TelephonyManager, such
 * as SIM_STATE_READY or SIM_STATE_ABSENT.
 */
package atd.features;

import android.content.Context;
import android.telephony.TelephonyManager;

import atd.info.InfoProvider;

public final class SimInfo implements InfoProvider {

    @Override
    public String getKey() {
        return "sim_state";
    }

    @Override
    public Object getValue(Context context) {
        return ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getSimState();
    }
}
