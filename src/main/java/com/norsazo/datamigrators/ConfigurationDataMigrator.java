/*
 * Reads the configuration JSON for the current market and language and writes each known setting
 * into its own preferences store, using false, null or a fixed default for missing keys.
 * processUpdateDataTask decides whether a load happens and whether it reads an updated file or the
 * bundled asset. processDataTask then fetches the text through the base class, parses it and, when
 * the market changed, calls clearData before writing. clearData copies cart values into the
 * general preferences before it wipes this store, so that order must hold. A single instance is
 * kept, built from the first context passed in.
 */
package com.norsazo.datamigrators;

import android.content.Context;

import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.utils.BuildVersionUtils;

import io.reactivex.Observable;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Loads the per-market configuration JSON into the "norsazo_configurations" preferences, one
 * preference per known key, with defaults where a key is absent.
 */
public class ConfigurationDataMigrator extends DataMigrator {

    /**
     * Shared instance created on the first getInstance call; later calls return it and ignore the
     * context they pass.
     */
    private static ConfigurationDataMigrator configurationDataMigrator;
    /**
     * Store named "norsazo_configurations" that every key parsed in processDataTask is written to
     * and that clearData wipes.
     */
    private SharedPreferenceManager sharedPreferenceManager;
    /**
     * Kept so that moveCartInfoToGenericPrefs can open the general preferences store later.
     */
    private Context ctx;

    private ConfigurationDataMigrator(Context context) {
        super(context);
        // Subclasses use this as the stem of their file names, e.g. "configuration" + "." +
        // MARKET_CODE + "-" + language + ".json" for the bundled asset.
        fileNamePrefix = "configuration";
        sharedPreferenceManager = new SharedPreferenceManager(context, "norsazo_configurations", Context.MODE_PRIVATE);
        this.ctx = context;
    }

    /**
     * An absent key gives false; a present value that cannot be read as a boolean makes getBoolean
     * throw JSONException, which ends processDataTask with false.
     */
    private boolean getBoolean(JSONObject jsonObject, String key) throws JSONException {
        return jsonObject.has(key) && jsonObject.getBoolean(key);
    }

    /**
     * Returns the array's entries as a set, so duplicates collapse; an absent key yields an empty
     * set, and a JSON error yields whatever was gathered before it.
     */
    private Set<String> getColorPaletteCollections(JSONObject jsonObject) {
        Set<String> collections = new HashSet<>();
        try {
            if (!jsonObject.has("colourPaletteCollections")) {
                return collections;
            }
            JSONArray array = jsonObject.getJSONArray("colourPaletteCollections");
            if (array != null) {
                for (int i = 0; i < array.length(); i++) {
                    collections.add(array.getString(i));
                }
            }
        } catch (JSONException e) {
            return collections;
        }
        return collections;
    }

    /**
     * Lazily creates the single instance; the context of the first call fixes the preference
     * stores used from then on.
     */
    public static ConfigurationDataMigrator getInstance(Context context) {
        if (configurationDataMigrator == null) {
            configurationDataMigrator = new ConfigurationDataMigrator(context);
        }
        return configurationDataMigrator;
    }

    /**
     * Keeps the array as its JSON text rather than as separate entries, e.g. an array holding "a"
     * and "b" is stored as ["a","b"]; an absent key or a value that is not an array leaves the
     * empty string.
     */
    private String getNixCollectionsSet(JSONObject jsonObject) {
        String collections = new String();
        try {
            if (!jsonObject.has("nixCollections")) {
                return collections;
            }
            JSONArray array = jsonObject.getJSONArray("nixCollections");
            if (array != null) {
                collections = array.toString();
            }
        } catch (JSONException e) {

        }
        return collections;
    }

    /**
     * Returns null for an absent key, and processDataTask hands that null on to setString.
     */
    private String getString(JSONObject jsonObject, String key) throws JSONException {
        if (jsonObject.has(key)) {
            return jsonObject.getString(key);
        }
        return null;
    }

    /**
     * Copies an int from the configuration store only when it holds a non-default value and the
     * general store still has the default. With cart_id and default -1: configuration 42 and
     * general -1 gives general 42, while general 7 stays 7.
     */
    private void moveDataToGenericPrefs(SharedPreferenceManager inAppPreference, String key, int defaultValue) {
        int oldPrefValue = inAppPreference.getInt(key, defaultValue);
        int newPrefValue = sharedPreferenceManager.getInt(key, defaultValue);
        if (newPrefValue != defaultValue && oldPrefValue == defaultValue) {
            inAppPreference.setInt(key, newPrefValue);
        }
    }

    /**
     * In this string variant, null and the empty string both count as unset, so a value is copied
     * only when the configuration holds a non-empty string and the general store holds none.
     */
    private void moveDataToGenericPrefs(SharedPreferenceManager inAppPreference, String key, String defaultValue) {
        String oldPrefValue = inAppPreference.getString(key, defaultValue);
        String newPrefValue = sharedPreferenceManager.getString(key, defaultValue);
        boolean checkNewPref = newPrefValue != null && !newPrefValue.isEmpty();
        boolean checkOldPref = oldPrefValue != null && !oldPrefValue.isEmpty();
        if (checkNewPref && !checkOldPref) {
            inAppPreference.setString(key, newPrefValue);
        }
    }

    public void clearData() {
        // Must run before clear, because it reads the cart values from the store that the next
        // line empties.
        moveCartInfoToGenericPrefs();
        sharedPreferenceManager.clear();
    }

    /**
     * Copies the cart values from the configuration preferences into the general preferences
     * where those are not set yet.
     */
    public void moveCartInfoToGenericPrefs() {
        // Cart state lives on in "norsazo_preferences", which clearData never clears.
        SharedPreferenceManager inAppPreference = new SharedPreferenceManager(ctx, "norsazo_preferences", Context.MODE_PRIVATE);
        // Each default here also serves as the unset marker in the copy test: -1 for the cart id,
        // 0 for the line item count.
        moveDataToGenericPrefs(inAppPreference, "cart_id", -1);
        moveDataToGenericPrefs(inAppPreference, "total_line_items", 0);
        // A null default makes an absent string read as null, which the string variant treats as
        // unset.
        moveDataToGenericPrefs(inAppPreference, "cart_number", null);
        moveDataToGenericPrefs(inAppPreference, "cart_state", null);
        moveDataToGenericPrefs(inAppPreference, "cart_token", null);
    }

    @Override
    public Observable<Boolean> processDataTask(boolean isMarketChanged, String... isUpdate) {
        // With no update name the bundled asset is read; with a name, that file is read from the
        // market data directory.
        String assetsFileString = getJsonString(fileNamePrefix, isUpdate);
        boolean result = true;
        // A missing file leaves the configuration as it is.
        if (assetsFileString == null) {
            return Observable.just(result);
        }
        try {
            // Parsing comes before clearing, so malformed JSON throws here and leaves the stored
            // configuration untouched.
            JSONObject jsonObject = new JSONObject(assetsFileString);
            if (isMarketChanged) {
                // Drops the previous market's store, saving the cart values first through
                // clearData, before any new key is written.
                clearData();
            }
            // Each setting is written whether or not the file has it: absent strings go in as
            // null, and absent flags go in through getBoolean as false.
            sharedPreferenceManager.setString("facebookUrl", getString(jsonObject, "facebookUrl"));
            sharedPreferenceManager.setString("instagramUrl", getString(jsonObject, "instagramUrl"));
            sharedPreferenceManager.setString("twitterId", getString(jsonObject, "twitterId"));
            sharedPreferenceManager.setString("youtubeUrl", getString(jsonObject, "youtubeUrl"));
            sharedPreferenceManager.setString("pinterestUrl", getString(jsonObject, "pinterestUrl"));
            sharedPreferenceManager.setString("lineUrl", getString(jsonObject, "lineUrl"));
            sharedPreferenceManager.setString("weChatUrl", getString(jsonObject, "weChatUrl"));
            sharedPreferenceManager.setString("weiboUrl", getString(jsonObject, "weiboUrl"));
            sharedPreferenceManager.setString("storeFinderURL", getString(jsonObject, "storeFinderURL"));
            sharedPreferenceManager.setString("eComDomainURL", getString(jsonObject, "eComDomainURL"));
            sharedPreferenceManager.setString("eComAPIServiceKey", getString(jsonObject, "eComAPIServiceKey"));
            sharedPreferenceManager.setString("privacyPolicyURL", getString(jsonObject, "privacyPolicyURL"));
            sharedPreferenceManager.setString("termsAndConditionsURL", getString(jsonObject, "termsAndConditionsURL"));
            sharedPreferenceManager.setString("mainmenu_CookiesSettings", getString(jsonObject, "mainmenu_CookiesSettings"));
            sharedPreferenceManager.setString("akzo_project_visit_us_url", getString(jsonObject, "akzo_project_visit_us_url"));
            sharedPreferenceManager.setString("buy_now", getString(jsonObject, "buy_now"));
            sharedPreferenceManager.setString("find_painter", getString(jsonObject, "find_painter"));
            sharedPreferenceManager.setString("brandEmail", getString(jsonObject, "brandEmail"));
            sharedPreferenceManager.setString("affHatchID", getString(jsonObject, "affHatchID"));
            sharedPreferenceManager.setString("brandWebsite", getString(jsonObject, "brandWebsite"));
            sharedPreferenceManager.setString("bannerColour", getString(jsonObject, "bannerColour"));
            sharedPreferenceManager.setString("bannerLinkedCollection", getString(jsonObject, "bannerLinkedCollection"));
            sharedPreferenceManager.setString("brandPhone", getString(jsonObject, "brandPhone"));
            sharedPreferenceManager.setBoolean("bannerEnabled", getBoolean(jsonObject, "bannerEnabled"));
            sharedPreferenceManager.setBoolean("showPageNumber", getBoolean(jsonObject, "showPageNumber"));
            sharedPreferenceManager.setBoolean("ecommerceSupported", getBoolean(jsonObject, "ecommerceSupported"));
            sharedPreferenceManager.setBoolean("buyOnlineEnabled", getBoolean(jsonObject, "buyOnlineEnabled"));
            sharedPreferenceManager.setBoolean("buyOnlineShowPrice", getBoolean(jsonObject, "buyOnlineShowPrice"));
            sharedPreferenceManager.setBoolean("productSectionEnabled", getBoolean(jsonObject, "productSectionEnabled"));
            sharedPreferenceManager.setBoolean("readyMixFilterEnabled", getBoolean(jsonObject, "readyMixFilterEnabled"));
            sharedPreferenceManager.setBoolean("videoSectionEnabled", getBoolean(jsonObject, "videoSectionEnabled"));
            sharedPreferenceManager.setBoolean("help_HowtovideoEnabled", getBoolean(jsonObject, "help_HowtovideoEnabled"));
            sharedPreferenceManager.setBoolean("visualizerSwitchActivated", getBoolean(jsonObject, "visualizerSwitchActivated"));
            sharedPreferenceManager.setBoolean("checkoutAddrLine2Required", getBoolean(jsonObject, "checkoutAddrLine2Required"));
            sharedPreferenceManager.setBoolean("showColorSensorPurchaseLink", getBoolean(jsonObject, "showColorSensorPurchaseLink"));
            // optBoolean returns false both when the key is absent and when its value cannot be
            // read as a boolean, so unlike getBoolean it does not throw.
            sharedPreferenceManager.setBoolean("enableDarkWallColoring", jsonObject.optBoolean("enableDarkWallColoring", false));
            sharedPreferenceManager.setString("ImageSimilarityThreshold", getString(jsonObject, "ImageSimilarityThreshold"));
            sharedPreferenceManager.setString("PointSimilarityThreshold", getString(jsonObject, "PointSimilarityThreshold"));
            sharedPreferenceManager.setString("SeedpointsThreshold", getString(jsonObject, "SeedpointsThreshold"));
            sharedPreferenceManager.setString("MaskingLineThreshold", getString(jsonObject, "MaskingLineThreshold"));
            sharedPreferenceManager.setBoolean("enableCollectionsFilter", getBoolean(jsonObject, "enableCollectionsFilter"));
            sharedPreferenceManager.setBoolean("scrapbookSupported", getBoolean(jsonObject, "scrapbookSupported"));
            sharedPreferenceManager.setBoolean("ingestionGoogleGeocodingEnabled", getBoolean(jsonObject, "ingestionGoogleGeocodingEnabled"));
            sharedPreferenceManager.setBoolean("newsletterEnabled", getBoolean(jsonObject, "newsletterEnabled"));
            sharedPreferenceManager.setBoolean("ingestionSMV2Enabled", getBoolean(jsonObject, "ingestionSMV2Enabled"));
            sharedPreferenceManager.setBoolean("storeLocatorEnabled", getBoolean(jsonObject, "storeLocatorEnabled"));
            sharedPreferenceManager.setString("solidusBaseUrl", getString(jsonObject, "solidusBaseUrl"));
            sharedPreferenceManager.setString("solidusCountryCode", getString(jsonObject, "solidusCountryCode"));
            sharedPreferenceManager.setBoolean("facebookEnabled", getBoolean(jsonObject, "facebookEnabled"));
            sharedPreferenceManager.setBoolean("oneTrustEnabled", getBoolean(jsonObject, "oneTrustEnabled"));
            sharedPreferenceManager.setBoolean("dorderiaEnabled", getBoolean(jsonObject, "dorderiaEnabled"));
            // Same lenient read as enableDarkWallColoring.
            sharedPreferenceManager.setBoolean("storeFinderDistanceInMiles", jsonObject.optBoolean("storeFinderDistanceInMiles", false));
            sharedPreferenceManager.setBoolean("loginEnabled", getBoolean(jsonObject, "loginEnabled"));
            sharedPreferenceManager.setString("adyenProdKey", getString(jsonObject, "adyenProdKey"));
            sharedPreferenceManager.setString("adyenProdClientKey", getString(jsonObject, "adyenProdClientKey"));
            sharedPreferenceManager.setBoolean("colourScannerEnabled", getBoolean(jsonObject, "colourScannerEnabled"));
            sharedPreferenceManager.setString("smkBrandIdentifier", getString(jsonObject, "smkBrandIdentifier"));
            // The only flag that defaults to true when absent; a present value that is not a
            // boolean still throws JSONException.
            sharedPreferenceManager.setBoolean("enableEcommerceDiscountCode", jsonObject.has("enableEcommerceDiscountCode")
                    ? jsonObject.getBoolean("enableEcommerceDiscountCode") : true);
            sharedPreferenceManager.setBoolean("AR_differentWallTypeEnabled", getBoolean(jsonObject, "AR_differentWallTypeEnabled"));
            // Stored as a single JSON text string, not as a string set like
            // colourPaletteCollections.
            sharedPreferenceManager.setString("nixCollections", getNixCollectionsSet(jsonObject));
            // Falls back to "match-any" when the file has no storeFilterMode.
            sharedPreferenceManager.setString("storeFilterMode", jsonObject.has("storeFilterMode") ? jsonObject.getString("storeFilterMode") : "match-any");
            sharedPreferenceManager.setBoolean("feedbackEnabled", getBoolean(jsonObject, "feedbackEnabled"));
            sharedPreferenceManager.setString("feedbackAppID", getString(jsonObject, "feedbackAppID"));
            sharedPreferenceManager.setBoolean("resetCampaigns", getBoolean(jsonObject, "resetCampaigns"));
            // The only value stored as a string set.
            sharedPreferenceManager.setStringSet("colourPaletteCollections", getColorPaletteCollections(jsonObject));
            sharedPreferenceManager.setBoolean("colourOrderingEnabled", getBoolean(jsonObject, "colourOrderingEnabled"));
            sharedPreferenceManager.setString("fbEventProductId", getString(jsonObject, "fbEventProductId"));
            sharedPreferenceManager.setBoolean("deepLinkEnabled", getBoolean(jsonObject, "deepLinkEnabled"));
            sharedPreferenceManager.setBoolean("deepLinkShareEnabled", getBoolean(jsonObject, "deepLinkShareEnabled"));
            sharedPreferenceManager.setBoolean("colourSearchFilterEnabled", getBoolean(jsonObject, "colourSearchFilterEnabled"));
            sharedPreferenceManager.setBoolean("colourTesterLogicEnabled", getBoolean(jsonObject, "colourTesterLogicEnabled"));
            // Read from the file's resetPasswordURLProd key but stored under resetPasswordURL,
            // whatever BuildVersionUtils reports.
            sharedPreferenceManager.setString("resetPasswordURL", getString(jsonObject, "resetPasswordURLProd"));
            sharedPreferenceManager.setString("onboarding_collection_id", getString(jsonObject, "onboarding_collection_id"));
            sharedPreferenceManager.setString("onboarding_collection_type_id", getString(jsonObject, "onboarding_collection_type_id"));
            sharedPreferenceManager.setBoolean(
                    "colourSearchVisualisationEnabled",
                    getBoolean(jsonObject, "colourSearchVisualisationEnabled"));

            sharedPreferenceManager.setBoolean("collectionsDropdownVisualisationEnabled",
                    getBoolean(jsonObject, "collectionsDropdownVisualisationEnabled"));

            // When BuildVersionUtils.isUpdateAllowed() is true the suffixed key is read, e.g.
            // productDeepLinkShareUrlProd, otherwise productDeepLinkShareUrl; either way the value
            // is stored under the unsuffixed name.
            sharedPreferenceManager.setString("productDeepLinkShareUrl", getString(jsonObject, BuildVersionUtils.isUpdateAllowed() ? "productDeepLinkShareUrlProd" : "productDeepLinkShareUrl"));
            sharedPreferenceManager.setString("productDeepLinkShareId", getString(jsonObject, BuildVersionUtils.isUpdateAllowed() ? "productDeepLinkShareIdProd" : "productDeepLinkShareId"));
            sharedPreferenceManager.setString("colorDeepLinkShareUrl", getString(jsonObject, BuildVersionUtils.isUpdateAllowed() ? "colorDeepLinkShareUrlProd" : "colorDeepLinkShareUrl"));
            sharedPreferenceManager.setString("colorDeepLinkShareId", getString(jsonObject, BuildVersionUtils.isUpdateAllowed() ? "colorDeepLinkShareIdProd" : "colorDeepLinkShareId"));
            sharedPreferenceManager.setString("visualizerDeepLinkShareUrl", getString(jsonObject, BuildVersionUtils.isUpdateAllowed() ? "visualizerDeepLinkShareUrlProd" : "visualizerDeepLinkShareUrl"));
            sharedPreferenceManager.setString("visualizerDeepLinkShareId", getString(jsonObject, BuildVersionUtils.isUpdateAllowed() ? "visualizerDeepLinkShareIdProd" : "visualizerDeepLinkShareId"));

            // Same selection for the six event keys, but with a lower-case "_prod" suffix instead
            // of "Prod".
            sharedPreferenceManager.setString("adjust_events_add_to_cart", getString(jsonObject, BuildVersionUtils.isUpdateAllowed() ? "adjust_events_add_to_cart_prod" : "adjust_events_add_to_cart"));
            sharedPreferenceManager.setString("adjust_events_add_to_wishlist", getString(jsonObject, BuildVersionUtils.isUpdateAllowed() ? "adjust_events_add_to_wishlist_prod" : "adjust_events_add_to_wishlist"));
            sharedPreferenceManager.setString("adjust_events_ecommerce_purchase", getString(jsonObject, BuildVersionUtils.isUpdateAllowed() ? "adjust_events_ecommerce_purchase_prod" : "adjust_events_ecommerce_purchase"));
            sharedPreferenceManager.setString("adjust_events_purchased_items", getString(jsonObject, BuildVersionUtils.isUpdateAllowed() ? "adjust_events_purchased_items_prod" : "adjust_events_purchased_items"));
            sharedPreferenceManager.setString("adjust_events_use_visualizer", getString(jsonObject, BuildVersionUtils.isUpdateAllowed() ? "adjust_events_use_visualizer_prod" : "adjust_events_use_visualizer"));
            sharedPreferenceManager.setString("adjust_events_view_item", getString(jsonObject, BuildVersionUtils.isUpdateAllowed() ? "adjust_events_view_item_prod" : "adjust_events_view_item"));

        } catch (JSONException e) {
            // A JSONException from any step after parsing keeps the keys written before it in
            // place, and the store stays cleared if the market changed, while the result becomes
            // false.
            result = false;
        }
        // All the work above has already run synchronously by this point; the Observable only
        // carries the result.
        return Observable.just(result);
    }

    /**
     * The expected name is the asset name without the "default/" folder, e.g. "configuration." +
     * MARKET_CODE + "-" + language + ".json".
     */
    public Observable<Boolean> processUpdateDataTask(List<String> updatedFiles, boolean isMarketChanged) {
        String expectedFileName = fileNamePrefix + "." + MARKET_CODE + "-" + getLanguage() + FILE_TYPE;

        if (updatedFiles.contains(expectedFileName)) {
            // An updated file for this market and language is read from the market data directory
            // with isMarketChanged passed as true, so the store is cleared before the new values
            // go in.
            return processDataTask(true, expectedFileName);
        } else {
            if (!isMarketChanged) {
                // With no update for this file and the same market, the bundled asset is reloaded
                // without clearing.
                return processDataTask(false);
            }
        }
        // When the market changed but no updated file arrived, nothing is loaded and true is
        // reported.
        return Observable.just(true);
    }
}
