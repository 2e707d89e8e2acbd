/*
 * Wraps one SharedPreferenceManager opened on a fixed private preferences file. Each getter reads
 * its own key on every call, and nothing is cached in this class. Two campaign flags can also be
 * written back through setters. One getter combines two stored flags, and another returns a
 * constant without reading any key.
 */
package com.norsazo.utils;

import android.content.Context;

import com.norsazo.persistance.SharedPreferenceManager;

/**
 * Reads the feature flags stored in the private "norsazo_configurations" preferences file. A
 * missing key reads as false, or "" for strings, so any feature not yet configured stays off.
 */
public class FeatureFlags {
    /**
     * Public and non-final, so callers can read or replace the store that every getter and setter
     * here goes through.
     */
    public SharedPreferenceManager preferences;

    public FeatureFlags(Context context) {
        // The file name and MODE_PRIVATE are fixed here, so every FeatureFlags instance reads and
        // writes the same preferences file.
        preferences = new SharedPreferenceManager(context, "norsazo_configurations", Context.MODE_PRIVATE);
    }

    public boolean isBuyOnlineEnabled() {
        return preferences.getBoolean("buyOnlineEnabled", false);
    }

    public boolean isEcommerceSupported() {
        return preferences.getBoolean("ecommerceSupported", false);
    }

    public boolean isDarkWallColoringEnabled() {
        return preferences.getBoolean("enableDarkWallColoring", false);
    }

    public boolean isStoreLocatorEnabled() {
        return preferences.getBoolean("storeLocatorEnabled", false);
    }

    public boolean isResetCampaigns() {
        return preferences.getBoolean("resetCampaigns", false);
    }

    public boolean isFeedbackEnabled() {
        return preferences.getBoolean("feedbackEnabled", false);
    }

    public String getFeedbackAppId() {
        return preferences.getString("feedbackAppID", "");
    }

    /**
     * Read side of setIgnoreCampaign; the two methods use the same "ignoreCampaign" key.
     */
    public boolean isIgnoreCampaign() {
        return preferences.getBoolean("ignoreCampaign", false);
    }

    /**
     * Read side of setSubmitCampaign; the two methods use the same "submitCampaign" key.
     */
    public boolean isSubmitCampaign() {
        return preferences.getBoolean("submitCampaign", false);
    }

    public boolean isHelpHowToVideoEnabled() {
        return preferences.getBoolean("help_HowtovideoEnabled", false);
    }

    public boolean isVideoSectionEnabled() {
        return preferences.getBoolean("videoSectionEnabled", false);
    }

    /**
     * Reads no preference and returns true for every caller, unlike the other getters.
     */
    public boolean isAlwaysEnabled() {
        return true;
    }

    public boolean isCheckoutAddrLine2Required() {
        return preferences.getBoolean("checkoutAddrLine2Required", false);
    }

    public boolean isColourOrderingEnabled() {
        return preferences.getBoolean("colourOrderingEnabled", false);
    }

    public boolean isFacebookEnabled() {
        return preferences.getBoolean("facebookEnabled", false);
    }

    public boolean isLoginEnabled() {
        return preferences.getBoolean("loginEnabled", false);
    }

    public boolean isDorderiaEnabled() {
        return preferences.getBoolean("dorderiaEnabled", false);
    }

    public final boolean isNewsletterEnabled() {
        return preferences.getBoolean("newsletterEnabled", false);
    }

    public boolean isOneTrustEnabled() {
        return preferences.getBoolean("oneTrustEnabled", false);
    }

    /**
     * Stores under the key that isIgnoreCampaign reads.
     */
    public void setIgnoreCampaign(boolean isignoreCampaign) {
        preferences.setBoolean("ignoreCampaign", isignoreCampaign);
    }

    /**
     * Stores under the key that isSubmitCampaign reads.
     */
    public void setSubmitCampaign(boolean isSubmitCampaign) {
        preferences.setBoolean("submitCampaign", isSubmitCampaign);
    }

    /**
     * True only when both flags are set. A missing key in either makes it false: for example,
     * oneTrustEnabled true and newsletterEnabled absent gives false.
     */
    public boolean isOneTrustAndNewsletterEnabled() {
        return isOneTrustEnabled() && isNewsletterEnabled();
    }
}
