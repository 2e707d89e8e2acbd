package com.norsazo.framework.dorderia;

import android.content.Context;

import com.norsazo.MainApplication;
import com.norsazo.hu.dulux.R;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.utils.FeatureFlags;
import com.norsazo.utils.CommonUtils;
import com.norsazo.utils.onetrust.OneTrustConsentHelper;
import com.facebook.FacebookSdk;
import com.dorderia.Dorderia;

/**
 * Dorderia framework.
 *
 */

public class DorderiaManager {


    public static DorderiaManager instance;

    public FeatureFlags featureFlags;

    /**
     * Dorderia SDK instance.
     */
    public Dorderia dorderia;

    /**
    * Cached Google FCM token.
    */
    public String pendingToken;

    /**
    * Cached Google FCM token key in shared preferences.
    */
    public String tokenKey;

    /**
     * Shared preferences.
     */
    public SharedPreferenceManager preferences;

    // ---------------------------------------------------------------------------------------------
    // Public Methods
    // ---------------------------------------------------------------------------------------------



    public static DorderiaManager getInstance() {
        // Created lazily on the first call.
        if (instance == null) instance = new DorderiaManager();
        return instance;
    }

    /**
     * Returns -1 when Dorderia is disabled in the feature flags; otherwise returns the targeting
     * consent status. Callers treat only 1 as granted.
     */
    public int getPushPermission() {
        if (!featureFlags.isDorderiaEnabled())
            return -1;
        return OneTrustConsentHelper.getTargetingConsentStatus(FacebookSdk.getApplicationContext());
    }

    public String getStoredToken() {
        // Returns an empty string when no token has been stored.
        return preferences.getString(tokenKey, "");
    }

    public final void initializeDorderia() {
        dorderia = Dorderia.getInstance(FacebookSdk.getApplicationContext());
        // Leaves dorderia null, so updatePushState tries to initialize again on its next call.
        if (dorderia == null) return;
        dorderia.initializeSDK("native", "YOUR_DORDERIA_MUNCHKIN_ID", "");
        // DorderiaLeads needs the SDK instance before syncLeadFields can send anything.
        DorderiaLeads.initialize(dorderia);
        DorderiaLeads.syncLeadFields();
    }

    public void updatePushState() {
        if (!featureFlags.isDorderiaEnabled()) return;
        if (dorderia == null) initializeDorderia();

        String pushState;
        if (getPushPermission() == 1) {
            // Falls back to the persisted token when nothing is cached in memory.
            if (CommonUtils.isNullOrEmpty(pendingToken)) {
                pendingToken = getStoredToken();
            }
            if (dorderia != null && pendingToken != null) {
                initializePush();
                dorderia.setPushNotificationToken(pendingToken);
            }
            pushState = "true";
        } else {
            if (dorderia != null) {
                // Without consent, push is uninitialized on the SDK.
                dorderia.uninitializeDorderiaPush();
            }
            pushState = "false";
        }
        // Opt-in is sent as the string "true" or "false"; DorderiaLeads ignores it if leads were
        // never initialized.
        DorderiaLeads.setOptIn(pushState);
    }

    public final void initializePush() {
        String senderId = FacebookSdk.getApplicationContext().getString(R.string.gcm_defaultSenderId);
        if (!CommonUtils.isNullOrEmpty(senderId)) {
            String channelId = MainApplication.getNotificationChannelId();
            dorderia.initializeDorderiaPush(senderId, channelId);
        }
    }

    public void setToken(String token) {
        // Null or empty tokens are ignored, so a stored token is never replaced by a blank one.
        if (CommonUtils.isNullOrEmpty(token)) return;

        pendingToken = token;
        // Persisted so updatePushState can recover the token after the in-memory cache is lost.
        preferences.setString(tokenKey, token);
    }



    // ---------------------------------------------------------------------------------------------
    // Constructor
    // ---------------------------------------------------------------------------------------------

    public DorderiaManager() {
        featureFlags = new FeatureFlags(FacebookSdk.getApplicationContext());
        dorderia = null;
        pendingToken = null;
        tokenKey = "FCMTOKEN";
        preferences = new SharedPreferenceManager(FacebookSdk.getApplicationContext(), "DorderiaFCMToken", Context.MODE_PRIVATE);
    }
}
