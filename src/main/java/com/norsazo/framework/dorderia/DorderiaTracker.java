package com.norsazo.framework.dorderia;

import com.dorderia.Dorderia;
import com.dorderia.DorderiaActionMetaData;

/**
 * Wrapper for Dorderia SDK calls.
 *
 */
public class DorderiaTracker {

    // Dorderia SDK Helpers

    public static String truncate(String string) {
        // Keeps only the first 20 characters, e.g. a 25-character action keeps characters 0 to 19.
        if (string.length() > 20) return string.substring(0, 20);
        else return string;
    }

    public static DorderiaActionMetaData createActionMetaData() {
        DorderiaActionMetaData metaData = new DorderiaActionMetaData();
        return metaData;
    }

    // Dorderia SDK Calls

    public static void reportAction(String action, String category, String label) {
        // Reports only when the permission is exactly 1; -1 (Dorderia off) and any other consent
        // status drop the action.
        if (DorderiaManager.getInstance().getPushPermission() != 1) return;

        DorderiaActionMetaData metaData = createActionMetaData();
        metaData.setActionType(truncate(category));
        // Label is optional; action and category are truncated unconditionally.
        Boolean b = label != null;
        if (b) metaData.setActionDetails(truncate(label));
        Dorderia.reportAction(truncate(action), metaData);
    }
}
