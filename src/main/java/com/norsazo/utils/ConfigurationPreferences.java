/*
 * Exposes the configuration values in a private preferences file through typed getters, each
 * falling back to a fixed default when its key is absent. All getters read through one
 * SharedPreferenceManager created in the constructor, so values must be written under the same
 * file name elsewhere for these getters to see them. The numeric thresholds are stored as strings
 * and parsed on every read. The sensor collections are kept as JSON array text and rebuilt into a
 * set on each call.
 */
package com.norsazo.utils;

import android.content.Context;

import com.norsazo.persistance.SharedPreferenceManager;

import java.util.HashSet;
import java.util.Set;

/**
 * Reads the configuration values stored in preferences.
 */

public class ConfigurationPreferences {

    /**
     * Shared by every getter; it is assigned only in the constructor.
     */
    public SharedPreferenceManager prefs;

    public ConfigurationPreferences(Context context) {
        // The file name must match the one the configuration writer uses, or every getter returns
        // its default.
        this.prefs = new SharedPreferenceManager(context, "norsazo_configurations",
                Context.MODE_PRIVATE);
    }

    public String getBrandPhone() {
        // A null default lets callers tell a missing key apart from a stored empty string.
        return prefs.getString("brandPhone", null);
    }

    public Set<String> getColourPaletteCollections() {
        // The default is a new empty set, so callers get a non-null set when the key is missing.
        return prefs.getStringSet("colourPaletteCollections", new HashSet<>());
    }

    public boolean isColourScannerEnabled() {
        return prefs.getBoolean("colourScannerEnabled", false);
    }

    /**
     * The colour collections that the colour sensor matches against, stored as the JSON text of
     * the configuration's array (e.g. ["7929"]); empty when absent.
     */
    public Set<String> getNixCollections() {
        // Using a set drops repeated entries, so ["7929","7929"] yields a single element.
        Set<String> collections = new HashSet<>();
        try {
            // The "[]" default parses to an empty array, so a missing key skips the loop and
            // returns an empty set.
            org.json.JSONArray array = new org.json.JSONArray(prefs.getString("nixCollections", "[]"));
            for (int i = 0; i < array.length(); i++) {
                collections.add(array.getString(i));
            }
        } catch (org.json.JSONException e) {
            // an empty or malformed value matches against no collection
        }
        return collections;
    }

    public int getSeedpointsThreshold() {
        // A missing key parses the default "10" to 10. A stored value that is not an integer makes
        // Integer.parseInt throw NumberFormatException to the caller, and this also holds for the
        // other threshold getters.
        return Integer.parseInt(prefs.getString("SeedpointsThreshold", "10"));
    }

    public int getImageSimilarityThreshold() {
        return Integer.parseInt(prefs.getString("ImageSimilarityThreshold", "7"));
    }

    public int getPointSimilarityThreshold() {
        return Integer.parseInt(prefs.getString("PointSimilarityThreshold", "7"));
    }

    public Boolean isColourSearchFilterEnabled() {
        return prefs.getBoolean("colourSearchFilterEnabled", false);
    }

    public Boolean isCollectionsDropdownVisualisationEnabled() {
        return prefs.getBoolean("collectionsDropdownVisualisationEnabled", false);
    }

    public Boolean isColourSearchVisualisationEnabled() {
        return prefs.getBoolean("colourSearchVisualisationEnabled", false);
    }

    public int getMaskingLineThreshold() {
        return Integer.parseInt(prefs.getString("MaskingLineThreshold", "10"));
    }

    public Boolean isColourTesterLogicEnabled() {
        return prefs.getBoolean("colourTesterLogicEnabled", false);
    }

    public boolean isDeepLinkEnabled() {
        return prefs.getBoolean("deepLinkEnabled", false);
    }

    public String getBannerColour() {
        return prefs.getString("bannerColour", null);
    }

    public String getBannerLinkedCollection() {
        return prefs.getString("bannerLinkedCollection", null);
    }

    public String getOnboardingCollectionId() {
        return prefs.getString("onboarding_collection_id", null);
    }

    public String getOnboardingCollectionTypeId() {
        return prefs.getString("onboarding_collection_type_id", null);
    }

    public String getStoreCollectionId() {
        return prefs.getString("store_collection_id", null);
    }

    public String getStoreCollectionTypeId() {
        return prefs.getString("store_collection_type_id", null);
    }

    public String getAdjustEventsViewItem() {
        // This getter and the other event getters default to an empty string rather than null, so
        // callers must test for emptiness to detect a missing key.
        return prefs.getString("adjust_events_view_item", "");
    }

    public String getAdjustEventsAddToCart() {
        return prefs.getString("adjust_events_add_to_cart", "");
    }

    public String getAdjustEventsAddToWishlist() {
        return prefs.getString("adjust_events_add_to_wishlist", "");
    }

    public String getAdjustEventsPurchasedItems() {
        return prefs.getString("adjust_events_purchased_items", "");
    }

    public String getAdjustEventsEcommercePurchase() {
        return prefs.getString("adjust_events_ecommerce_purchase", "");
    }
    public String getAdjustEventsUseVisualizer() {
        return prefs.getString("adjust_events_use_visualizer", "");
    }

    public boolean isArDifferentWallTypeEnabled() {
        return prefs.getBoolean("AR_differentWallTypeEnabled", false);
    }

    public boolean isEcommerceDiscountCodeEnabled() {
        // This is the only flag here that defaults to true, so the feature is on unless the
        // configuration turns it off.
        return prefs.getBoolean("enableEcommerceDiscountCode", true);
    }

    public String getFbEventProductId() {
        return prefs.getString("fbEventProductId", "");
    }

    public String getSolidusCountryCode() {
        return prefs.getString("solidusCountryCode", null);
    }

    public boolean isDeepLinkShareEnabled() {
        return prefs.getBoolean("deepLinkShareEnabled", false);
    }

    public boolean isStoreFinderDistanceInMiles() {
        return prefs.getBoolean("storeFinderDistanceInMiles", false);
    }

    public String getStoreFilterMode() {
        // When no mode is stored, filtering falls back to "match-any".
        return prefs.getString("storeFilterMode", "match-any");
    }
    public String getAdyenProdClientKey() {
        return prefs.getString("adyenProdClientKey", null);
    }
    

}
