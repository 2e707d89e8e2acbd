/*
 * Wraps one SharedPreferenceManager bound to the "norsazo_configurations" file and exposes each
 * configuration string through its own getter, each a single lookup by a fixed key with null as
 * the fallback.
 */
package com.norsazo.utils;

import android.content.Context;

import com.norsazo.persistance.SharedPreferenceManager;

/**
 * Read-only access to configuration values in the "norsazo_configurations" preferences.
 */
public class AppConfig {
    /**
     * Opened per AppConfig instance in MODE_PRIVATE; every instance passes the same file name, so
     * separate instances look up the same keys.
     */
    public final SharedPreferenceManager preferences;

    public AppConfig(Context context) {
        preferences = new SharedPreferenceManager(context, "norsazo_configurations", Context.MODE_PRIVATE);
    }

    public String getBrandEmail() {
        // Null is the fallback here and in every getter below, so callers must handle a missing
        // value for any of these keys.
        return preferences.getString("brandEmail", null);
    }

    public String getBrandWebsite() {
        return preferences.getString("brandWebsite", null);
    }

    public String getBuyNowUrl() {
        // Keys mix styles: this one and "find_painter" are snake_case while most are camelCase,
        // and lookups are case-sensitive, so a key must match the stored spelling exactly.
        return preferences.getString("buy_now", null);
    }

    public String getFacebookUrl() {
        return preferences.getString("facebookUrl", null);
    }

    public String getFindPainterUrl() {
        return preferences.getString("find_painter", null);
    }

    public String getResetPasswordUrl() {
        // This key ends in uppercase "URL", as do "privacyPolicyURL" and "termsAndConditionsURL";
        // asking for "resetPasswordUrl" instead would return null.
        return preferences.getString("resetPasswordURL", null);
    }

    public String getAffHatchId() {
        return preferences.getString("affHatchID", null);
    }

    public String getInstagramUrl() {
        return preferences.getString("instagramUrl", null);
    }

    public String getLineUrl() {
        return preferences.getString("lineUrl", null);
    }

    public String getPinterestUrl() {
        return preferences.getString("pinterestUrl", null);
    }

    public String getPrivacyPolicyUrl() {
        return preferences.getString("privacyPolicyURL", null);
    }

    /**
     * Color, product and visualizer share links each come as an id and a url under separate keys,
     * so a caller needing both must null-check each one.
     */
    public String getColorDeepLinkShareId() {
        return preferences.getString("colorDeepLinkShareId", null);
    }

    public String getColorDeepLinkShareUrl() {
        return preferences.getString("colorDeepLinkShareUrl", null);
    }

    public String getProductDeepLinkShareId() {
        return preferences.getString("productDeepLinkShareId", null);
    }

    public String getProductDeepLinkShareUrl() {
        return preferences.getString("productDeepLinkShareUrl", null);
    }

    public String getSolidusBaseUrl() {
        return preferences.getString("solidusBaseUrl", null);
    }

    public String getTermsAndConditionsUrl() {
        return preferences.getString("termsAndConditionsURL", null);
    }


    public String getTwitterId() {
        return preferences.getString("twitterId", null);
    }

    public String getVisualizerDeepLinkShareId() {
        return preferences.getString("visualizerDeepLinkShareId", null);
    }

    public String getVisualizerDeepLinkShareUrl() {
        return preferences.getString("visualizerDeepLinkShareUrl", null);
    }

    public String getWeChatUrl() {
        return preferences.getString("weChatUrl", null);
    }

    public String getWeiboUrl() {
        return preferences.getString("weiboUrl", null);
    }

    public String getYoutubeUrl() {
        return preferences.getString("youtubeUrl", null);
    }


}
