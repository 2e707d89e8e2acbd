/*
 * Turns the Adjust SDK on or off from a stored deep-link setting and the OneTrust targeting
 * consent. A shared instance, created on first request, reads the setting through
 * ConfigurationPreferences built on the Facebook SDK application context. updateAdjustState asks
 * canTrackAdjust and applies the answer to Adjust.
 */
package com.norsazo.framework.deeplink;

import com.adjust.sdk.Adjust;
import com.norsazo.utils.ConfigurationPreferences;
import com.norsazo.utils.onetrust.OneTrustConsentHelper;
import com.facebook.FacebookSdk;

public class DeepLinkManager {

    public static DeepLinkManager instance;

    public ConfigurationPreferences settings;



    // ---------------------------------------------------------------------------------------------
    // Public Methods
    // ---------------------------------------------------------------------------------------------

    public static synchronized DeepLinkManager getInstance() {
        if (instance == null) instance = new DeepLinkManager();
        return instance;
    }

    public void updateAdjustState() {
        // Both the setting and targeting consent must hold; if either fails, Adjust is disabled
        // rather than put offline.
        if (settings.isDeepLinkEnabled() && canTrackAdjust()) {
            if(!Adjust.isEnabled()) {
                Adjust.setEnabled(true);
            }
            // Offline mode is cleared on every enabling call, even when Adjust was already
            // enabled.
            Adjust.setOfflineMode(false);

        } else {
            Adjust.setEnabled(false);
        }
    }

    public boolean canTrackAdjust() {
        if (!settings.isDeepLinkEnabled()) {
            return false;
        }
        return OneTrustConsentHelper.hasTargetingConsent(FacebookSdk.getApplicationContext());
    }



    // ---------------------------------------------------------------------------------------------
    // Constructor
    // ---------------------------------------------------------------------------------------------

    public DeepLinkManager() {
        settings = new ConfigurationPreferences(FacebookSdk.getApplicationContext());
    }
}
