/*
 * Decides whether deep-link share buttons should appear, and runs the share when one is pressed.
 * isReady gates the button on the OneTrust feature flag, two deep-link preferences, and a
 * journey-specific URL and id from AppConfig. share then checks for targeting consent and falls
 * back to a cookie dialog on MainActivity if there is none. With consent, share builds a localized
 * message for the journey and passes it to sendShareIntent, which appends the journey's link and
 * opens the system chooser; an analytics event is logged afterwards. Journeys are ints (0 color, 1
 * product, 2 visualizer), and isReady and sendShareIntent map them to the same AppConfig getters.
 */
package com.norsazo.deeplink;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import com.norsazo.utils.AnalyticsEvents;
import com.norsazo.utils.AppConfig;
import com.norsazo.utils.FeatureFlags;
import com.norsazo.utils.AppLog;
import com.norsazo.utils.CommonUtils;
import com.norsazo.utils.ConfigurationPreferences;
import com.norsazo.utils.Localizer;
import com.norsazo.utils.onetrust.OneTrustConsentHelper;
import com.norsazo.views.activities.MainActivity;

public class DeepLinkShare {

    /**
     * Log tag passed to AppLog.logError on both failure paths in sendShareIntent.
     */
    public static final String TAG = "com.norsazo.deeplink.a";

    /**
     * This utility is used for enabling the share button
     *
     * @param context
     * @param journey - Possible journey COLOR = 0; PRODUCT = 1; VISUALIZER = 2;
     * @return true if one trust consent is on, flag is enabled and value is available in remote config
     */
    public static boolean isReady(Context context, int journey) {
        // All three config objects are created on each call, so the answer reflects their current
        // values and nothing is cached between calls.
        FeatureFlags featureFlags = new FeatureFlags(context);
        ConfigurationPreferences configurationPreferences = new ConfigurationPreferences(context);
        AppConfig appConfig = new AppConfig(context);
        String shareUrl = "";
        String shareId = "";
        // Picks the URL and id for the journey. Any journey other than 0, 1 or 2 leaves both
        // strings at their initial values, so the result then depends on how
        // CommonUtils.isNullOrEmpty judges them.
        switch (journey) {
            case 0: // color
                shareUrl = appConfig.getColorDeepLinkShareUrl();
                shareId = appConfig.getColorDeepLinkShareId();
                break;
            case 1: // product
                shareUrl = appConfig.getProductDeepLinkShareUrl();
                shareId = appConfig.getProductDeepLinkShareId();
                break;
            case 2: // visualizer
                shareUrl = appConfig.getVisualizerDeepLinkShareUrl();
                shareId = appConfig.getVisualizerDeepLinkShareId();
                break;
        }

        // With the OneTrust flag off the button is hidden whatever the preferences or config hold.
        // Consent is not checked here; share checks it when the button is pressed.
        if (featureFlags.isOneTrustEnabled()) {
            return configurationPreferences.isDeepLinkEnabled()
                    && configurationPreferences.isDeepLinkShareEnabled()
                    && !CommonUtils.isNullOrEmpty(shareUrl)
                    && !CommonUtils.isNullOrEmpty(shareId);

        } else {
            return false;
        }
    }

    /**
     * This utility returns if we have cookie/onetrust consent
     *
     * @param context
     * @return true if we have cookie consent
     */
    public static boolean hasCookieConsent(Context context) {
        return OneTrustConsentHelper.hasTargetingConsent(context);
    }

    /**
     * This utility is to be called for all share buttons
     *
     * @param activity             - activity
     * @param shareId              - unique id of the shared item, appended to the share url
     * @param uniqueStringForShare - replaces the "{}" placeholder in the share text
     * @param typeOfJourney        - COLOR = 0; PRODUCT = 1; VISUALIZER = 2;
     */
    public static void share(final Activity activity, String shareId, String uniqueStringForShare, int typeOfJourney) {
        // Without targeting consent nothing is sent and no analytics event is logged; the user
        // only sees the cookie dialog.
        if (!hasCookieConsent(activity)) {
            showCookieDialog(activity);
            return;
        }
        String shareString = null;

        switch (typeOfJourney) {

            case 0: // color
                shareString = Localizer.getLocalizedString(activity,
                        "deeplinksharing_color_info");
                break;

            case 1: // product
                shareString = Localizer.getLocalizedString(activity,
                        "deeplinksharing_product_info");
                break;

            case 2: // visualizer
                shareString = Localizer.getLocalizedString(activity,
                        "deeplinksharing_visualizer_info");
                break;

            default:
                shareString = Localizer.getLocalizedString(activity, "");
                break;

        }

        // Replaces every "{}" occurrence, e.g. "See {} now" with "Red" becomes "See Red now"; text
        // without the placeholder is sent unchanged.
        if(shareString.contains("{}"))
            shareString = shareString.replace("{}", uniqueStringForShare);

        // perform sharing

        sendShareIntent(activity, null, typeOfJourney, shareId, shareString);
        // Runs after sendShareIntent returns, and that method catches ActivityNotFoundException
        // itself, so the event is logged even when no app could take the share.
        AnalyticsEvents.logSocialShare(typeOfJourney, shareId);

    }

    /**
     * Builds a plain-text ACTION_SEND intent whose body is the message followed by the journey's
     * link line, and opens it through a chooser.
     */
    public static void sendShareIntent(Context context,Bitmap bitmap, int journeyType, String shareId, String shareString) {

        AppConfig appConfig = new AppConfig(context);
        final Intent shareIntent = new Intent(Intent.ACTION_SEND);
        String shareId2 = "", shareUrl = "";
        switch (journeyType) {

            case 0: // color
                shareUrl = appConfig.getColorDeepLinkShareUrl();
                shareId2 = appConfig.getColorDeepLinkShareId();
                break;

            case 1: // product
                shareUrl = appConfig.getProductDeepLinkShareUrl();
                shareId2 = appConfig.getProductDeepLinkShareId();
                break;

            case 2: // visualizer
                shareUrl = appConfig.getVisualizerDeepLinkShareUrl();
                shareId2 = appConfig.getVisualizerDeepLinkShareId();
                break;

            default:
                AppLog.logError(TAG, "Unhandled SS Deeplink Journey..");
                break;
        }
        // Joins the parts in this order with no separators, e.g. URL "U", caller id "42" and
        // config id "S" give "U42S\n"; for an unhandled journey both config parts stay empty.
        String shareUrlString = shareUrl + shareId + shareId2 + "\n";

        // The body is the message, a newline, then the link line, e.g. "See Red\nU42S\n"; the
        // subject carries the message alone.
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareString + "\n" + shareUrlString);

        shareIntent.putExtra(Intent.EXTRA_SUBJECT, shareString);
        shareIntent.setType("text/plain");

        try {
            // Wrapping the intent in a chooser shows the app picker each time rather than going
            // straight to a remembered default handler.
            context.startActivity(Intent.createChooser(shareIntent, ""));
        } catch (ActivityNotFoundException e) {
            // The failure is only logged; callers get no signal that nothing was shared.
            AppLog.logError(TAG, "No Activity can handle this intent");
        }
    }

    /**
     * The cast requires the activity to be a MainActivity; any other Activity raises
     * ClassCastException. The dialog's description and its go-to button label both come from
     * Localizer keys.
     */
    public static void showCookieDialog(Activity activity) {
        ((MainActivity) activity).showTextDialog(Localizer.getLocalizedString(activity, "deeplinksharing_cookie_description"), Localizer.getLocalizedString(activity, "whatsapp_cookies_goto"));
    }
}
