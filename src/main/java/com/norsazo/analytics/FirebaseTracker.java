/*
 * Exposes Firebase Analytics through a singleton that starts empty and becomes usable only after
 * attachActivity stores the MainActivity and its FirebaseAnalytics instance. logEvent and
 * trackScreen use those fields, so they must come after attachActivity. setPersonalizedAdsConsent
 * is static and separate: it reads the OneTrust flag and consent and writes the personalization
 * user property straight through FirebaseAnalytics.getInstance.
 */
package com.norsazo.analytics;

import android.content.Context;
import android.os.Bundle;

import com.norsazo.utils.FeatureFlags;
import com.norsazo.utils.AppLog;
import com.norsazo.utils.onetrust.OneTrustConsentHelper;
import com.norsazo.views.activities.MainActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

public class FirebaseTracker {
    public MainActivity activity;
    public static FirebaseTracker instance;
    public FirebaseAnalytics firebaseAnalytics;

    /**
     * @param context context can be normal context or Activity
     * */
    public static void setPersonalizedAdsConsent(Context context) {
        if(context == null)
            return;

        FeatureFlags featureFlags = new FeatureFlags(context);
        boolean hasAllConsents = OneTrustConsentHelper.hasAllConsents(context);
        // "true" is written only when OneTrust is enabled and every consent is given. A disabled
        // flag also leads to "false".
        if(featureFlags.isOneTrustEnabled() && hasAllConsents) {
            FirebaseAnalytics.getInstance(context).setUserProperty("allow_personalized_ads", "true");
            AppLog.logInfo("Firebase", "allow_personalized_ads: true");
        } else {
            FirebaseAnalytics.getInstance(context).setUserProperty("allow_personalized_ads", "false");
            AppLog.logInfo("Firebase", "allow_personalized_ads: false");
        }
    }

     /**
      * Returns a tracker whose fields are null until attachActivity is called.
      */
     public static synchronized FirebaseTracker getInstance() {
        if (instance == null) {
            instance = new FirebaseTracker();
        }
        return instance;
    }
    public void attachActivity(MainActivity activity) {
        this.activity = activity;
        firebaseAnalytics = FirebaseAnalytics.getInstance(activity);
    }
    public void logEvent(String eventName, Bundle eventParams) {
        firebaseAnalytics.logEvent(eventName, eventParams);
    }
    /**
     * The screen class is the activity's simple name prefixed with "AN", e.g. MainActivity gives
     * "ANMainActivity".
     */
    public void trackScreen(String screenName, Class<?> activityClass) {
        firebaseAnalytics.setCurrentScreen(activity, screenName, "AN" + activityClass.getSimpleName());
    }
}
