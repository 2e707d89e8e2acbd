/*
 * Packs app actions into analytics events, covering the visualizer, cart, checkout, purchase,
 * paint calculator, cookie consent, sign-in and sign-up, ideas and sharing. Each static method
 * puts its arguments into an Android Bundle under fixed keys and passes that bundle with an event
 * name to FirebaseTracker.getInstance().logEvent. The class has no fields, so calls do not depend
 * on each other. The exceptions are the cookie helpers, which call logConsentMethod and then
 * logConsentChoice, and logPurchase, which goes on to logPurchasedItems. Cart methods read
 * ShoppingCart and LineItem getters directly, so a null cart or item throws.
 */
package com.norsazo.utils;

import android.os.Bundle;

import com.norsazo.analytics.FirebaseTracker;
import com.norsazo.entity.brands.Products;
import com.norsazo.entity.myidea.MyIdeaProductDetails;
import com.norsazo.model.shoppingcart.cartdetails.LineItem;
import com.norsazo.model.shoppingcart.cartdetails.OptionValue;
import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart;

import java.util.ArrayList;

public class AnalyticsEvents {

    /**
     * Sends a null bundle, so the event carries only its name. The other methods below that pass
     * null work the same way.
     */
    public static void logVisualizerInfo() {

        FirebaseTracker.getInstance().logEvent("visualizer_info", null);
    }

    /**
     * The flag is sent as text under type, either 'live' or 'static', not as a boolean.
     */
    public static void logVisualizationType(boolean isLive) {
        Bundle bundle = new Bundle();
        bundle.putString("type", isLive ? "live" : "static");
        FirebaseTracker.getInstance().logEvent("visualization_type", bundle);
    }

    /**
     * The choice is built into the event name itself, visualizer_reset_yes or visualizer_reset_no,
     * and no parameters are added.
     */
    public static void logVisualizerReset(boolean isDone) {
        if (isDone) {
            FirebaseTracker.getInstance().logEvent("visualizer_reset_yes", null);
        } else {
            FirebaseTracker.getInstance().logEvent("visualizer_reset_no", null);
        }
    }

    public static void logFindLocation(String storeName, String locationData) {
        Bundle bundle = new Bundle();
        bundle.putString("store_name", storeName);
        bundle.putString("location_name", locationData);
        FirebaseTracker.getInstance().logEvent("find_location", bundle);
    }

    /**
     * Price and quantity go in as strings, not numbers. itemVariant is stored under idea_name, and
     * no item_variant key is set.
     */
    public static void logAddToWishlist(String itemCategory, String itemId, String itemName, String itemVariant,
                                        String price, Integer quantity, String currency){

        Bundle bundle = new Bundle();
        bundle.putString("item_category", itemCategory);
        bundle.putString("item_id", itemId);
        bundle.putString("item_name", itemName);
        bundle.putString("value", price);
        // String.valueOf(Object) turns a null quantity into the text 'null' instead of throwing.
        bundle.putString("quantity", String.valueOf(quantity));
        bundle.putString("currency",currency );
        bundle.putString("idea_name",itemVariant);

        FirebaseTracker.getInstance().logEvent("add_to_wishlist",bundle);
    }

    public static void logRemoveFromCart(LineItem item, String currencySymbolCurrentOperator) {
        String color = "";
        // Finds the option value whose presentation equals the variant color, ignoring case. If
        // several match, the last one wins; if none match, color stays empty.
        for (OptionValue value : item.getProductVariant().getOptionValues()) {
            if (value.getPresentation().equalsIgnoreCase(item.getProductVariant().getColor())) {
                color = value.getName(); //color code
            }
        }
        Bundle bundle = new Bundle();
        // The empty-string concatenation turns a null product id into the text 'null'.
        bundle.putString("item_id", "" + item.getProductVariant().getSanta_maria_product_id());
        bundle.putString("item_name", item.getProductVariant().getName());
        // Example: a matched name C1, color red and size 5L give 'C1|red|5L'. With no match the
        // result is '|red|5L'.
        bundle.putString("item_variant", color + "|" + item.getProductVariant().getColor() + "|" + item.getProductVariant().getSize());
        bundle.putString("item_category", "Product");
        bundle.putString("quantity", String.valueOf(item.getQuantity()));
        // The price string is sent unchanged under value. Only logPurchase parses amounts into
        // doubles.
        bundle.putString("value", item.getPrice());
        bundle.putString("color_type", item.getProductVariant().getColor());
        bundle.putString("currency", currencySymbolCurrentOperator);
        FirebaseTracker.getInstance().logEvent("remove_from_cart", bundle);
    }

    /**
     * Sends the cart total as an unparsed string, plus one product id per line item in cart order,
     * with duplicates kept.
     */
    public static void logAddPaymentInfo(ShoppingCart shoppingCart, String currency) {
        Bundle bundle = new Bundle();
        bundle.putString("currency", currency);
        bundle.putString("value", shoppingCart.getTotal());
        ArrayList<String> ids = new ArrayList<>();
        for (LineItem item : shoppingCart.getLineItems()) {
            ids.add(item.getProductVariant().getSanta_maria_product_id());
        }
        bundle.putStringArrayList("items", ids);
        FirebaseTracker.getInstance().logEvent("add_payment_info", bundle);
    }

    /**
     * Reports the order total, tax, shipping and coupon as one purchase event, then one
     * purchased_items event per line.
     */
    public static void logPurchase(ShoppingCart shoppingCart, String currencyCode) {
        // The try covers building and sending the bundle, because Double.parseDouble throws on a
        // null or non-numeric total, tax or shipping string. For example '12.50' gives 12.5, but
        // '12,50' throws, so the purchase event is skipped and only a log line is written.
        try {
            Bundle bundle = new Bundle();
            // Currency comes from the cart. The currencyCode argument is what gets sent as
            // transaction_id, both here and in logPurchasedItems.
            bundle.putString("currency", shoppingCart.getCurrency());
            bundle.putDouble("value", Double.parseDouble(shoppingCart.getTotal()));
            bundle.putString("transaction_id", currencyCode);
            bundle.putDouble("tax", Double.parseDouble(shoppingCart.getTax_total()));
            bundle.putDouble("shipping", Double.parseDouble(shoppingCart.getShip_total()));
            bundle.putString("coupon", shoppingCart.getPromoCodeValue());
            ArrayList<String> ids = new ArrayList<>();
            for (LineItem item : shoppingCart.getLineItems()) {
                ids.add(item.getProductVariant().getSanta_maria_product_id());
            }
            bundle.putStringArrayList("items", ids);
            FirebaseTracker.getInstance().logEvent("purchase", bundle);
        } catch (Exception e) {
            AppLog.logInfo("FIREBASEANALYTICS", "FIREBASE" + e.getMessage());
        }
        // Sits after the try, so per-item events still go out when the purchase event failed. An
        // exception thrown from this call is not caught.
        logPurchasedItems(shoppingCart, currencyCode);
    }


    /**
     * Emits one purchased_items event per line item, so three lines give three events and an empty
     * cart gives none.
     */
    public static void logPurchasedItems(ShoppingCart shoppingCart, String currencyCode) {
        for (LineItem item : shoppingCart.getLineItems()) {
            String color = "";
            // Same color lookup as logRemoveFromCart: the last case-insensitive match of
            // presentation to the variant color, or empty if none.
            for (OptionValue value : item.getProductVariant().getOptionValues()) {
                if (value.getPresentation().equalsIgnoreCase(item.getProductVariant().getColor())) {
                    color = value.getName(); //color code
                }
            }
            Bundle bundle = new Bundle();
            bundle.putString("item_id", String.valueOf(item.getProductVariant().getSanta_maria_product_id()));
            bundle.putString("item_name", item.getProductVariant().getName());
            bundle.putString("item_variant", color + "|" + item.getProductVariant().getColor() + "|" + item.getProductVariant().getSize());
            bundle.putString("item_category", "Product");
            bundle.putString("quantity", String.valueOf(item.getQuantity()));
            // Unlike remove_from_cart, the price goes under price and no currency is set per item.
            bundle.putString("price", item.getPrice());
            bundle.putString("transaction_id", currencyCode);
            bundle.putString("color_type", item.getProductVariant().getColor());
            FirebaseTracker.getInstance().logEvent("purchased_items", bundle);
        }
    }

    /**
     * The type argument is stored under color_type.
     */
    public static void logSelectContent(String itemCategory, String itemId, String itemName, String type) {
        Bundle bundle = new Bundle();
        bundle.putString("item_category", itemCategory);
        bundle.putString("item_id", itemId);
        bundle.putString("item_name", itemName);
        bundle.putString("color_type", type);
        FirebaseTracker.getInstance().logEvent("select_content", bundle);
    }

    /**
     * Passes an empty, non-null bundle, so the event has no parameters of its own.
     * logOpenOrderHistory, logOpenOrderHistoryListing and logOpenEmptyScreen do the same.
     */
    public static void logContinueShoppingOrderHistory() {
        Bundle bundle = new Bundle();
        FirebaseTracker.getInstance().logEvent("continue_shopping_order_history", bundle);
    }

    /**
     * The order number is stored under a key equal to the event name. logBuyItAgain and
     * logProductNotAvailable follow the same pattern.
     */
    public static void logOpenOrderDetail(String orderNumber) {
        Bundle bundle = new Bundle();
        bundle.putString("open_order_detail", orderNumber);
        FirebaseTracker.getInstance().logEvent("open_order_detail", bundle);
    }

    public static void logOpenOrderHistory() {
        Bundle bundle = new Bundle();
        FirebaseTracker.getInstance().logEvent("open_order_history", bundle);
    }

    public static void logOpenOrderHistoryListing() {
        Bundle bundle = new Bundle();
        FirebaseTracker.getInstance().logEvent("open_order_history_listing", bundle);
    }

    public static void logBuyItAgain(String name) {
        Bundle bundle = new Bundle();
        bundle.putString("buy_it_again", name);
        FirebaseTracker.getInstance().logEvent("buy_it_again", bundle);
    }

    public static void logOpenEmptyScreen() {
        Bundle bundle = new Bundle();
        FirebaseTracker.getInstance().logEvent("open_empty_screen", bundle);
    }

    /**
     * Uses the display total string rather than getTotal, and the cart number as transaction_id.
     */
    public static void logBeginCheckout(ShoppingCart shoppingCart) {
        Bundle bundle = new Bundle();
        bundle.putString("value", shoppingCart.getDisplayTotal());
        bundle.putString("currency", shoppingCart.getCurrency());
        bundle.putString("coupon", shoppingCart.getPromoCodeValue());
        bundle.putString("transaction_id", shoppingCart.getCartNumber());
        FirebaseTracker.getInstance().logEvent("begin_checkout", bundle);
    }

    /**
     * This method and logPaymentCheckoutOption send the same set_checkout_option event, so only
     * the checkout_step text tells them apart.
     */
    public static void logDeliveryCheckoutOption(String tag) {
        Bundle bundle = new Bundle();
        bundle.putString("checkout_step", "delivery method");
        bundle.putString("checkout_option", tag);
        FirebaseTracker.getInstance().logEvent("set_checkout_option", bundle);
    }

    public static void logPaymentCheckoutOption(String number) {
        Bundle bundle = new Bundle();
        bundle.putString("checkout_step", "payment method");
        bundle.putString("checkout_option", number);
        FirebaseTracker.getInstance().logEvent("set_checkout_option", bundle);
    }

    /**
     * Only fixed values are sent; item_id is always 'clicked'.
     */
    public static void logRetryPaymentOption() {
        Bundle bundle = new Bundle();
        bundle.putString("item_id", "clicked");
        bundle.putString("content_type", "Checkout|Try again");
        FirebaseTracker.getInstance().logEvent("retry_option_in_payment_screen", bundle);
    }

    public static void logAddShippingInfo() {
        FirebaseTracker.getInstance().logEvent("add_shipping_info", null);
    }

    /**
     * success is sent as the long 1.
     */
    public static void logUseVisualizer() {
        Bundle bundle = new Bundle();
        bundle.putLong("success", 1);
        FirebaseTracker.getInstance().logEvent("use_visualizer", bundle);
    }

    public static void logVisualizerSaveFavourite() {
        FirebaseTracker.getInstance().logEvent("visualizer_save_favourite", null);
    }

    /**
     * Sends the same select_content event as logSelectContent, but fills item_id and content_type
     * instead of the item_* and color_type keys.
     */
    public static void logOUTBOUND(String OUTBOUND) {
        Bundle bundle = new Bundle();
        bundle.putString("item_id", OUTBOUND);
        bundle.putString("content_type", "Outbound");
        FirebaseTracker.getInstance().logEvent("select_content", bundle);
    }

    /**
     * Joins both arguments with ' | ' into item_id. For example 'Product' and '123' give 'Product
     * | 123', and a null argument shows as 'null'.
     */
    public static void logPaintCalculatorOpen(String source, String productID) {
        String data = source + " | " + productID;
        Bundle bundle = new Bundle();
        bundle.putString("item_id", data);
        bundle.putString("content_type", "Calculator|Open");
        FirebaseTracker.getInstance().logEvent("paint_calculator", bundle);
    }

    public static void logAddColorInPaintCalculator(String source, String productID) {
        String data = source + " | " + productID;
        Bundle bundle = new Bundle();
        bundle.putString("item_id", data);
        bundle.putString("content_type", "Calculator|Add a colour");
        FirebaseTracker.getInstance().logEvent("add_color_in_paint_calculator", bundle);
    }

    /**
     * The int position is concatenated into the text, so 2 and 'Walls' give '2 | Walls'.
     */
    public static void logChangeColorInPaintCalculator(int colorPosition, String columnName) {
        String data = colorPosition + " | " + columnName;
        Bundle bundle = new Bundle();
        bundle.putString("item_id", data);
        bundle.putString("content_type", "Calculator|Change colour");
        FirebaseTracker.getInstance().logEvent("change_color_in_paint_calculator", bundle);
    }

    /**
     * The argument goes into item_id unchanged, including null.
     */
    public static void logCalculatingDataFromPaintCalculator(String nullIfLess) {
        Bundle bundle = new Bundle();
        bundle.putString("item_id", nullIfLess);
        bundle.putString("content_type", "Calculator|Calculate");
        FirebaseTracker.getInstance().logEvent("calculating_data_from_paint_calculator", bundle);
    }

    public static void logMoreColorsClicked(String colors) {
        Bundle bundle = new Bundle();
        bundle.putString("item_id", colors);
        bundle.putString("content_type", "Visualisation|More colours");
        FirebaseTracker.getInstance().logEvent("more_colors_clicked", bundle);
    }

    /**
     * The boolean picks between the fixed texts 'Apply|Yes' and 'Apply|No'.
     */
    public static void logMaskingTapeDialogResponse(boolean isPositive) {
        Bundle bundle = new Bundle();
        bundle.putString("item_id", isPositive ? "Apply|Yes" : "Apply|No");
        bundle.putString("content_type", "Visualisation|Masking");
        FirebaseTracker.getInstance().logEvent("applying_masking_tape_dialog_response", bundle);
    }

    public static void logMaskingTapeApplied(boolean isEnabled) {
        Bundle bundle = new Bundle();
        bundle.putString("item_id", isEnabled ? "Apply" : "Clear");
        bundle.putString("content_type", "Visualisation|Masking");
        FirebaseTracker.getInstance().logEvent("masking_tape_applied", bundle);
    }

    /**
     * Sends three events in order: consent_method with 'accept-all', then consent_categories for
     * targeting, then for functional.
     */
    public static void acceptAllCookies() {
        logConsentMethod("accept-all");
        logConsentChoice("targeting", true);
        logConsentChoice("functional", true);
    }

    /**
     * Mirrors acceptAllCookies: 'reject-all' first, then reject_categories for both categories.
     */
    public static void rejectAllCookies() {
        logConsentMethod("reject-all");
        logConsentChoice("targeting", false);
        logConsentChoice("functional", false);
    }

    /**
     * The flag only picks the event name. The bundle is the same either way and holds just the
     * category under choice.
     */
    public static void logConsentChoice(String choice, boolean isConsented) {
        String eventName;
        if (isConsented) {
            eventName = "consent_categories";
        } else {
            eventName = "reject_categories";
        }
        Bundle bundle = new Bundle();
        bundle.putString("choice", choice);
        FirebaseTracker.getInstance().logEvent(eventName, bundle);
    }

    public static void logConsentMethod(String acceptAll) {
        Bundle bundle = new Bundle();
        bundle.putString("choice", acceptAll);
        FirebaseTracker.getInstance().logEvent("consent_method", bundle);
    }

    /**
     * Sends an int under the same choice key that the other consent events fill with a string.
     */
    public static void logRevisitCategories(int size) {
        Bundle bundle = new Bundle();
        bundle.putInt("choice", size);
        FirebaseTracker.getInstance().logEvent("revisit_categories", bundle);
    }

    /**
     * The caller supplies the event name, and only the screen name is added, under scr_name.
     */
    public static void logScreenEvent(String eventName, String screenName) {
        Bundle bundle = new Bundle();
        bundle.putString("scr_name", screenName);
        FirebaseTracker.getInstance().logEvent(eventName, bundle);
    }

    /**
     * The count key is always 1, and the count argument is sent as error_code.
     */
    public static void logErrorEvent(String eventName, int count, String errorMessage) {
        Bundle bundle = new Bundle();
        bundle.putInt("count", 1);
        bundle.putInt("error_code", count);
        bundle.putString("message", errorMessage);
        FirebaseTracker.getInstance().logEvent(eventName, bundle);
    }

    /**
     * Builds the same bundle as logSpaceEvent: count 1, space_id and name, under an event name
     * chosen by the caller.
     */
    public static void logSpaceNameEvent(String eventName, String spaceId, String spaceName) {
        Bundle bundle = new Bundle();
        bundle.putInt("count", 1);
        bundle.putString("space_id", spaceId);
        bundle.putString("name", spaceName);
        FirebaseTracker.getInstance().logEvent(eventName, bundle);
    }

    public static void logSpaceEvent(String eventName, String spaceId, String spaceName) {
        Bundle bundle = new Bundle();
        bundle.putInt("count", 1);
        bundle.putString("space_id", spaceId);
        bundle.putString("name", spaceName);
        FirebaseTracker.getInstance().logEvent(eventName, bundle);
    }

    /**
     * Same shape as the space events, with asset_id in place of space_id.
     */
    public static void logAssetEvent(String eventName, String assetId, String assetName) {
        Bundle bundle = new Bundle();
        bundle.putInt("count", 1);
        bundle.putString("asset_id", assetId);
        bundle.putString("name", assetName);
        FirebaseTracker.getInstance().logEvent(eventName, bundle);
    }

    /**
     * assetId is stored under associate_id and productUid under color_uid, with no count key.
     */
    public static void logAssociateColorEvent(String eventName, String assetId, String productUid) {
        Bundle bundle = new Bundle();
        bundle.putString("associate_id", assetId);
        bundle.putString("color_uid", productUid);
        FirebaseTracker.getInstance().logEvent(eventName, bundle);
    }

    /**
     * Sends a fixed count of 1. The signup and sign-in success events below follow the same
     * pattern, each with its own key.
     */
    public static void logMarketingEmailConsent() {
        Bundle bundle = new Bundle();
        bundle.putInt("marketing_consent_count", 1);
        FirebaseTracker.getInstance().logEvent("marketing_email_consent_accepted", bundle);
    }

    public static void logNewsletterSubscription(String newsLetter) {
        Bundle bundle = new Bundle();
        bundle.putString("newsletter_from", newsLetter);
        FirebaseTracker.getInstance().logEvent("newsletter_subscription_submitted", bundle);
    }

    public static void logSignupEmailSuccess() {
        Bundle bundle = new Bundle();
        bundle.putInt("email_signup_count", 1);
        FirebaseTracker.getInstance().logEvent("signup_successful_from_email", bundle);
    }

    /**
     * The four failure loggers share the api_error_code and message keys and differ only in event
     * name.
     */
    public static void logSignupFailEmail(int responseCode, String responseMessage) {
        Bundle bundle = new Bundle();
        bundle.putInt("api_error_code", responseCode);
        bundle.putString("message", responseMessage);
        FirebaseTracker.getInstance().logEvent("signup_fail_email", bundle);
    }

    public static void logSignupFailApiError(int responseCode, String responseMessage) {
        Bundle bundle = new Bundle();
        bundle.putInt("api_error_code", responseCode);
        bundle.putString("message", responseMessage);
        FirebaseTracker.getInstance().logEvent("signup_fail_api_error", bundle);
    }

    public static void logSignInEmailSuccess() {
        Bundle bundle = new Bundle();
        bundle.putInt("email_sign_in_count", 1);
        FirebaseTracker.getInstance().logEvent("sign_in_successful_from_email", bundle);
    }

    public static void logSignInFailError(int responseCode, String responseMessage) {
        Bundle bundle = new Bundle();
        bundle.putInt("api_error_code", responseCode);
        bundle.putString("message", responseMessage);
        FirebaseTracker.getInstance().logEvent("sign_in_fail_error", bundle);
    }

    public static void logSignInFailApiError(int responseCode, String responseMessage) {
        Bundle bundle = new Bundle();
        bundle.putInt("api_error_code", responseCode);
        bundle.putString("message", responseMessage);
        FirebaseTracker.getInstance().logEvent("sign_in_fail_api_error", bundle);
    }

    public static void logColourCollectionDropdown(String selectedColour) {
        Bundle bundle = new Bundle();
        bundle.putString("selected_colour_collection", selectedColour);
        FirebaseTracker.getInstance().logEvent("colour_collection_dropdown", bundle);
    }

    /**
     * logSimpleCountEvent and logCountEvent build identical bundles: count 1 under the given event
     * name.
     */
    public static void logSimpleCountEvent(String eventName) {
        Bundle bundle = new Bundle();
        bundle.putInt("count", 1);
        FirebaseTracker.getInstance().logEvent(eventName, bundle);
    }

    public static void logCountEvent(String eventName) {
        Bundle bundle = new Bundle();
        bundle.putInt("count", 1);
        FirebaseTracker.getInstance().logEvent(eventName, bundle);
    }

    public static void logSelectColourCollection(String selectedColour) {
        Bundle bundle = new Bundle();
        bundle.putString("selected_colour", selectedColour);
        FirebaseTracker.getInstance().logEvent("select_colour_collection", bundle);
    }

    public static void logSelectSearchedColour(String reference) {
        Bundle bundle = new Bundle();
        bundle.putString("selected_colour", reference);
        FirebaseTracker.getInstance().logEvent("select_searched_colour", bundle);
    }

    public static void logSearchColourVisualizer(String reference) {
        Bundle bundle = new Bundle();
        bundle.putString("search_term", reference);
        FirebaseTracker.getInstance().logEvent("search_colour_visualizer", bundle);
    }

    /**
     * Unlike the count events, the caller's int is sent as count rather than a fixed 1.
     */
    public static void logColourItLoad(int intExtra) {
        Bundle bundle = new Bundle();
        bundle.putInt("count", intExtra);
        FirebaseTracker.getInstance().logEvent("colour_it_on_load", bundle);
    }

    public static void logViewItemList() {
        FirebaseTracker.getInstance().logEvent("view_item_list", null);
    }

    public static void logVisualizerVideoGuide() {
        FirebaseTracker.getInstance().logEvent("visualizer_video_guide", null);
    }

    /**
     * Sends the int under value, a key that other methods fill with a string.
     */
    public static void logValueEvent(String eventName, int length) {
        Bundle bundle = new Bundle();
        bundle.putInt("value", length);
        FirebaseTracker.getInstance().logEvent(eventName, bundle);
    }

    public static void logProductNotAvailable(String productTitle) {
        Bundle bundle = new Bundle();
        bundle.putString("product_not_available", productTitle);
        FirebaseTracker.getInstance().logEvent("product_not_available", bundle);
    }

    /**
     * Each wall-type session start sends a start_time long. Smooth, glossy, coarse and default
     * differ only in event name.
     */
    public static void logWallTypeSmoothSessionStart(long deviceTimeInMillis) {
        Bundle bundle = new Bundle();
        bundle.putLong("start_time", deviceTimeInMillis);
        FirebaseTracker.getInstance().logEvent("wall_type_smooth_on_start_session", bundle);
    }

    public static void logWallTypeGlossySessionStart(long deviceTimeInMillis) {
        Bundle bundle = new Bundle();
        bundle.putLong("start_time", deviceTimeInMillis);
        FirebaseTracker.getInstance().logEvent("wall_type_glossy_on_start_session", bundle);
    }

    /**
     * Maps type 0, 1 or 2 to a per-target id key, count key and event name, then sends count 1 and
     * the item id. Any other type leaves all three as empty strings and still logs with them.
     */
    public static void logSocialShare(int type, String itemsID) {
        String eventName = "";
        String eventValue = "";
        String eventID = "";
        switch (type) {
            case 0: // FOR COLOR
                eventName = "dl_social_share_col_color_id";
                eventValue = "dl_color_share_count";
                eventID = "deeplink_color_social_sharing";
                break;
            case 1: // FOR PRODUCT
                eventName = "dl_social_share_product_id";
                eventValue = "dl_prd_share_count";
                eventID = "deeplink_product_social_sharing";
                break;
            case 2: // FOR VISUALIZER
                eventName = "dl_social_share_vis_color_id";
                eventValue = "dl_visual_share_count";
                eventID = "deeplink_visualizer_social_sharing";
                break;
        }
        Bundle bundle = new Bundle();
        bundle.putInt(eventValue, 1);
        bundle.putString(eventName, itemsID);
        FirebaseTracker.getInstance().logEvent(eventID, bundle);
    }

    /**
     * Only a productType equal to 'Color' ignoring case, such as 'COLOR', puts the id under
     * color_id. Anything else, for example 'Product', goes to product_id, and a null productType
     * throws.
     */
    public static void logDetailPageFromRecentlyViewed(String productType, String itemsID) {
        Bundle bundle = new Bundle();
        if (productType.equalsIgnoreCase("Color")) {
            bundle.putString("color_id", itemsID);
        } else {
            bundle.putString("product_id", itemsID);
        }
        FirebaseTracker.getInstance().logEvent("detail_page_from_recently_viewed", bundle);
    }

    public static void logColourItSortComplete(int totalSortedColor) {
        Bundle bundle = new Bundle();
        bundle.putInt("total_colour_size", totalSortedColor);
        FirebaseTracker.getInstance().logEvent("colour_it_on_sort_complete", bundle);
    }

    /**
     * Takes a boxed Long, so a null argument throws when it is unboxed for putLong.
     * logColourItEndSorting behaves the same.
     */
    public static void logColourItStartSorting(Long deviceTimeInMillis) {
        Bundle bundle = new Bundle();
        bundle.putLong("start_time", deviceTimeInMillis);
        FirebaseTracker.getInstance().logEvent("colour_it_on_start_sorting", bundle);
    }

    public static void logColourItEndSorting(Long deviceTimeInMillis) {
        Bundle bundle = new Bundle();
        bundle.putLong("end_time", deviceTimeInMillis);
        FirebaseTracker.getInstance().logEvent("colour_it_on_end_sorting", bundle);
    }

    /**
     * Reuses the newsletter_from key of logNewsletterSubscription under a different event name.
     */
    public static void logGoldenQuestionsSubmission(String origin) {
        Bundle bundle = new Bundle();
        bundle.putString("newsletter_from", origin);
        FirebaseTracker.getInstance().logEvent("golden_questions_submission_successful", bundle);
    }

    public static void logSelectItem(String event) {
        Bundle bundle = new Bundle();
        bundle.putString("item_id", event);
        FirebaseTracker.getInstance().logEvent("select_item", bundle);
    }

    /**
     * Reads only the product id, so a null product throws.
     */
    public static void logTrackingSavedProduct(Products product) {
        Bundle bundle = new Bundle();
        bundle.putString("item_id", product.getProductId());
        bundle.putString("content_type", "Product|Save");
        FirebaseTracker.getInstance().logEvent("tracking_saved_product", bundle);
    }

    public static void logProductDeletionFromIdea(MyIdeaProductDetails myIdeaProductDetails) {
        Bundle bundle = new Bundle();
        bundle.putString("item_id", myIdeaProductDetails.getProductId());
        bundle.putString("content_type", "Product|Delete");
        FirebaseTracker.getInstance().logEvent("product_deletion_from_idea", bundle);
    }

    public static void logWallTypeCoarseSessionStart(long time) {
        Bundle bundle = new Bundle();
        bundle.putLong("start_time", time);
        FirebaseTracker.getInstance().logEvent("wall_type_coarse_on_start_session", bundle);
    }

    public static void logWallTypeDefaultSessionStart(long time) {
        Bundle bundle = new Bundle();
        bundle.putLong("start_time", time);
        FirebaseTracker.getInstance().logEvent("wall_type_default_on_start_session", bundle);
    }

    /**
     * logWallTypeActive, logWallTypeActiveStart and logWallTypeActiveEnd all send
     * wall_type_active. They are told apart by which key is present: wall_type, start_time or
     * end_time.
     */
    public static void logWallTypeActive(String wallType) {
        Bundle bundle = new Bundle();
        bundle.putString("wall_type", wallType);
        FirebaseTracker.getInstance().logEvent("wall_type_active", bundle);
    }

    public static void logWallTypeActiveStart(long time) {
        Bundle bundle = new Bundle();
        bundle.putLong("start_time", time);
        FirebaseTracker.getInstance().logEvent("wall_type_active", bundle);
    }

    public static void logWallTypeActiveEnd(long time) {
        Bundle bundle = new Bundle();
        bundle.putLong("end_time", time);
        FirebaseTracker.getInstance().logEvent("wall_type_active", bundle);
    }

    /**
     * The first argument goes to item_id and the second to content_type.
     */
    public static void logNavigation(String Type, String id) {
        Bundle bundle = new Bundle();
        bundle.putString("item_id", Type);
        bundle.putString("content_type", id);
        FirebaseTracker.getInstance().logEvent("navigation", bundle);
    }

    /**
     * Both branches send count 1 and asset_id. The flag picks the id key, prd_id or uid, and the
     * event name.
     */
    public static void logNewIdeaAssetAdd(boolean isProduct, String assetId, String id) {
        Bundle bundle = new Bundle();
        bundle.putInt("count", 1);
        bundle.putString("asset_id", assetId);
        if (isProduct) {
            bundle.putString("prd_id", id);
            FirebaseTracker.getInstance().logEvent("new_idea_asset_product_add_api", bundle);
        } else {
            bundle.putString("uid", id);
            FirebaseTracker.getInstance().logEvent("new_idea_asset_color_add_api", bundle);
        }
    }

    public static void logNewIdeaCreation() {
        FirebaseTracker.getInstance().logEvent("new_idea_creation", null);
    }

    public static void logVisualizerUploadImage() {
        FirebaseTracker.getInstance().logEvent("visualizer_upload_image", null);
    }

    public static void logIdeaDelete() {
        FirebaseTracker.getInstance().logEvent("idea_delete", null);
    }

    /**
     * The source string is sent under entry_point.
     */
    public static void logSuccessfulSignInTrigger(String sourse) {
        Bundle bundle = new Bundle();
        bundle.putString("entry_point", sourse);
        FirebaseTracker.getInstance().logEvent("successful_sign_in_trigger", bundle);
    }

}
