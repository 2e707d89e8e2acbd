/*
 * Sends app events to the Facebook SDK through a shared AppEventsLogger, and drops them unless two
 * feature flags are on. Every path except logConsentStatus also needs OneTrust consent.
 * getInstance builds the single FacebookAnalytics, whose constructor fills the static logger used
 * by every log call, so it must run before any event is logged. Instance helpers build a Bundle,
 * encode product lists with buildContentJson, and pass it to the static logEvent, logValueEvent or
 * logPurchase, which apply the gate. configureAutoLogging applies the same gate to the SDK's
 * automatic logging and advertiser-ID collection.
 */
package com.norsazo.analytics;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.norsazo.utils.FeatureFlags;
import com.norsazo.utils.AppLog;
import com.norsazo.utils.CommonUtils;
import com.norsazo.utils.ConfigurationPreferences;
import com.norsazo.utils.onetrust.OneTrustConsentHelper;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsConstants;
import com.facebook.appevents.AppEventsLogger;

import java.math.BigDecimal;
import java.util.Currency;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FacebookAnalytics {
	
	public static FacebookAnalytics instance;
	private static final String TAG = "facebook";
	/**
	 * Null until a FacebookAnalytics is constructed; the static log methods call it without a null
	 * check. Constructing another instance directly replaces it.
	 */
	public static AppEventsLogger logger ;

	/**
	 * Prefixes the event with the configured product id and an underscore, e.g. id "abc" and event
	 * "Search" give "abc_Search". A null context or an empty id returns the event unchanged.
	 */
	public static String withBrandPrefix(Context context, String event) {
		if (context == null) {
			return event;
		}

		ConfigurationPreferences configurationPreferences = new ConfigurationPreferences(context);
		if (!CommonUtils.isNullOrEmpty(configurationPreferences.getFbEventProductId())) {
			return configurationPreferences.getFbEventProductId() + "_" + event;
		}

		return event;
	}

	/**
	 * ("a", "b", true) gives "a_b"; with false the result is just "a" and second is ignored.
	 */
	public static String joinKeys(String first, String second, boolean joinKeys) {
		return joinKeys ? first + "_" + second : first;
	}
	public FacebookAnalytics(Context context) {
        AppLog.logInfo(TAG, "call AppEventsLogger.newLogger(context)");
        // Uses the application context so that the long-lived static logger does not keep an
        // Activity alive.
        logger = AppEventsLogger.newLogger(context.getApplicationContext());
    }

	public static void activateApp(Application application) {
		AppEventsLogger.activateApp(application);
	}

	/**
	 * Synchronized so that concurrent first calls create only one instance. Only the first
	 * caller's context is used; later contexts are ignored.
	 */
	public static synchronized FacebookAnalytics getInstance(Context context) {
		if (instance == null) {
			instance = new FacebookAnalytics(context);
		}
		return instance;
	}

	/**
	 * Plain product id and quantity pair that buildContentJson reads through the static getId and
	 * getQuantity accessors.
	 */
	public static class ProductItem {
		public String productId;
		public int quantity;

		public ProductItem(String productId, int quantity) {
			this.productId = productId;
			this.quantity = quantity;
		}

		public static String getId(ProductItem productItem) {
			return productItem.productId;
		}

		public static int getQuantity(ProductItem productItem) {
			return productItem.quantity;
		}

		public static ProductItem of(String productId, int quantity){
			return new ProductItem(productId, quantity);
		}
	}

	/**
	 * Checks the feature flags only. Consent is checked separately by each caller, so
	 * logConsentStatus can rely on this alone.
	 */
	public static boolean isTrackingAllowed(Context context) {
        FeatureFlags featureFlags = new FeatureFlags(context);
		return featureFlags.isFacebookEnabled() && featureFlags.isOneTrustEnabled();
	}

	/**
	 * valueToSum goes to the SDK with the event. If the gate fails, the event is dropped without
	 * any log line.
	 */
	public static void logValueEvent(Context context, String eventName, double valueToSum, Bundle parameter) {
		if (isTrackingAllowed(context) && OneTrustConsentHelper.hasAllConsents(context)) {
			logger.logEvent(eventName, valueToSum, parameter);
		}
	}

	public static void logEvent(Context context, String eventName, Bundle parameter) {
        if (isTrackingAllowed(context) && OneTrustConsentHelper.hasAllConsents(context)) {
            logger.logEvent(eventName, parameter);
        }
    }

	/**
	 * Same gate as logEvent; the amount and currency go to the SDK's purchase call.
	 */
	public static void logPurchase(Context context, BigDecimal purchaseAmount, Currency currency, Bundle parameters) {
		if (isTrackingAllowed(context) && OneTrustConsentHelper.hasAllConsents(context)) {
			logger.logPurchase(purchaseAmount, currency, parameters);
		}
    }

	/**
	 * The value is passed as the event's valueToSum, so it goes through the consent gate in
	 * logValueEvent.
	 */
	public void logAddToCart(Context context, List<ProductItem> contentIds, String contentType, double value, String currency) {
		Bundle parameters = new Bundle();
		String contentIdsJson = "";
		// Lower-casing gives the content type "product" in every helper that sets it.
		parameters.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "Product".toLowerCase());
		contentIdsJson = buildContentJson(contentIds);
		parameters.putString(AppEventsConstants.EVENT_PARAM_CONTENT, contentIdsJson);
		parameters.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, currency);
		// The CONTENT_NAME key receives the contentType argument, not a product name.
		parameters.putString("CONTENT_NAME", contentType);
		logValueEvent(context, AppEventsConstants.EVENT_NAME_ADDED_TO_CART, value, parameters);
	}

	public void logAddToWishlist(Context context, String wishListName, List<ProductItem> contentIds, String contentType, String
			roomName) {
		Bundle parameters = new Bundle();
		String contentIdsJson = "";
		parameters.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "Product".toLowerCase());
		contentIdsJson = buildContentJson(contentIds);
		parameters.putString(AppEventsConstants.EVENT_PARAM_CONTENT, contentIdsJson);
		parameters.putString("ROOM_TYPE", roomName);
		parameters.putString("CONTENT_NAME", contentType);
		logEvent(context, AppEventsConstants.EVENT_NAME_ADDED_TO_WISHLIST, parameters);
	}

	/**
	 * Sends the same wishlist event as logAddToWishlist, but with only the content type and room,
	 * and no product list.
	 */
	public void addToWishlistByRoom(Context context, String wishListName, String roomName) {
		Bundle parameters = new Bundle();
		parameters.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "Product".toLowerCase());
		parameters.putString("ROOM_TYPE", roomName);
		logEvent(context, AppEventsConstants.EVENT_NAME_ADDED_TO_WISHLIST, parameters);
	}

	public void logFindLocation(Context context, String storeName, String storeId, String locationName) {
		Bundle parameters = new Bundle();
		parameters.putString("STORE_NAME", storeName);
		parameters.putString("STORE_ID", storeId);
		parameters.putString("LOCATION_NAME", locationName);
		// Custom event name, not one of the SDK's standard constants.
		logEvent(context, "FindLocation", parameters);
	}

	/**
	 * Builds one JSON object per item, in list order. For example, [("A1 ", 2)] gives
	 * [{"id":"A1","quantity":2}], and an empty list gives "[]".
	 */
	public final String buildContentJson(List<ProductItem> contentIds) {
		JSONArray contentIdsArray = new JSONArray();
		for (ProductItem productItem : contentIds) {
			JSONObject contentIdObject = new JSONObject();
			try {
				// The id is trimmed before encoding. A null id or null item throws a
				// NullPointerException, which the catch below does not handle.
				contentIdObject.put("id", ProductItem.getId(productItem).trim());
				contentIdObject.put("quantity", ProductItem.getQuantity(productItem));
				contentIdsArray.put(contentIdObject);
			} catch (JSONException e) {
				// An item that fails JSON encoding is logged and left out, and the rest of the
				// array is still built.
				AppLog.logInfo(TAG, e.getMessage());
			}
		}
		return contentIdsArray.toString();
	}

	public void configureAutoLogging(Context context) {
		// Computes one flag from both feature flags and consent, and uses it for both SDK settings
		// below.
		boolean allowAutoLogging = isTrackingAllowed(context) && OneTrustConsentHelper.hasAllConsents(context);
        FacebookSdk.setAutoLogAppEventsEnabled(allowAutoLogging);
        FacebookSdk.setAdvertiserIDCollectionEnabled(allowAutoLogging);
        AppLog.logInfo(TAG, "setAutoLogAppEventsEnabled to " + allowAutoLogging);
        AppLog.logInfo(TAG, "setAdvertiserIDCollectionEnabled to " + allowAutoLogging);
        // Both settings are applied before fullyInitialize runs.
        FacebookSdk.fullyInitialize();
    }

	/**
	 * Same parameters as logAddToCart, sent as the initiated-checkout event with value as
	 * valueToSum.
	 */
	public void logInitiatedCheckout(Context context, List<ProductItem> contentIds, String contentType, double value, String currency) {
		Bundle parameters = new Bundle();
		String contentIdsJson = "";
		parameters.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "Product".toLowerCase());
		contentIdsJson = buildContentJson(contentIds);
		parameters.putString(AppEventsConstants.EVENT_PARAM_CONTENT, contentIdsJson);
		parameters.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, currency);
		parameters.putString("CONTENT_NAME", contentType);
		logValueEvent(context, AppEventsConstants.EVENT_NAME_INITIATED_CHECKOUT, value, parameters);
	}

	/**
	 * Skips the consent check so that the consent status itself is reported. It also checks for a
	 * null logger, unlike the static log methods.
	 */
	public void logConsentStatus(Context context) {
		if (logger != null && isTrackingAllowed(context)) {
			logger.logEvent("consent_available", OneTrustConsentHelper.getTargetingConsentStatus(context));
		}
	}

	public void logPurchaseWithContent(Context context, String orderId, List<ProductItem> contentIds, String
			contentType, double purchaseAmount, String currency) {
		// BigDecimal.valueOf goes through Double.toString, so 19.99 becomes exactly 19.99 and not
		// its binary expansion.
		BigDecimal decimalValue = BigDecimal.valueOf(purchaseAmount);
		Bundle parameters = new Bundle();
		String contentIdsJson = "";
		parameters.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "Product".toLowerCase());
		contentIdsJson = buildContentJson(contentIds);
		parameters.putString(AppEventsConstants.EVENT_PARAM_CONTENT, contentIdsJson);
		parameters.putString("CONTENT_NAME", contentType);
		// Currency.getInstance needs an ISO 4217 code such as "USD"; an unknown code throws
		// IllegalArgumentException before any event is logged.
		logPurchase(context, decimalValue, Currency.getInstance(currency), parameters);
	}

	public void logSearch(Context context, String queryString) {
		Bundle parameters = new Bundle();
		parameters.putString(AppEventsConstants.EVENT_PARAM_SEARCH_STRING, queryString);
		logEvent(context, AppEventsConstants.EVENT_NAME_SEARCHED, parameters);
	}

	/**
	 * CONTENT_NAME takes contentName here, and the color is sent under COLOR_TYPE.
	 */
	public void logContentView(Context context, String contentType, List<ProductItem> contentIds, String contentName, String
			colorName) {
		Bundle parameters = new Bundle();
		String contentIdsJson = "";
		parameters.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "Product".toLowerCase());
		contentIdsJson = buildContentJson(contentIds);
		parameters.putString(AppEventsConstants.EVENT_PARAM_CONTENT, contentIdsJson);
		parameters.putString("COLOR_TYPE", colorName);
		parameters.putString("CONTENT_NAME", contentName);
		logEvent(context, AppEventsConstants.EVENT_NAME_VIEWED_CONTENT, parameters);
	}

	public void logVisualizerUsed(Context context) {
		Bundle parameters = new Bundle();
		// Marks the use as successful with the string "1".
		parameters.putString(AppEventsConstants.EVENT_PARAM_SUCCESS, "1");

		logEvent(context, "Use visualizer function", parameters);
	}
}
