package com.norsazo.utils;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.norsazo.MainApplication;
import com.norsazo.model.shoppingcart.cartdetails.LineItem;
import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart;

import java.util.List;

/**
 * Tracks app events with Adjust.
 */
public class AdjustTracker {
    /**
     * Tokens are read through the application context when the class is first loaded.
     */
    public static ConfigurationPreferences tokens = new ConfigurationPreferences(MainApplication.appContext);

    /**
     * Track the launch event.
     */
    public static void trackLaunchEvent() {
       // The method names and token getters differ here. Each method sends whatever token its
       // getter returns.
       AdjustEvent event = new AdjustEvent(tokens.getAdjustEventsAddToCart());
        Adjust.trackEvent(event);
    }

    /**
     * Track the registration event.
     */
    public static void trackRegistrationEvent() {
        AdjustEvent event = new AdjustEvent(tokens.getAdjustEventsAddToWishlist());
        Adjust.trackEvent(event);
    }

    /**
     *  Track the checkout event and one event per cart item.
     */

    public static void trackCartCheckoutEvent(ShoppingCart shoppingCart, String title) {
        AdjustEvent eventAnonymous = new AdjustEvent(tokens.getAdjustEventsEcommercePurchase());
        Adjust.trackEvent(eventAnonymous);
        trackCartItemEvent(shoppingCart, title);

    }

    /**
     * track shopping cart item event after purchase complete
     */
    public static void trackCartItemEvent(ShoppingCart shoppingCart, String title) {
        List<LineItem> listItems = shoppingCart.getLineItems();
        // One event is sent per line item. The item itself and the title are not attached. A cart
        // with null line items throws here.
        for (LineItem item : listItems) {
            AdjustEvent event = new AdjustEvent(tokens.getAdjustEventsPurchasedItems());

            Adjust.trackEvent(event);
        }
    }

    /**
     * Track the search event.
     */
    public static void trackSearchEvent() {
        AdjustEvent event = new AdjustEvent(tokens.getAdjustEventsUseVisualizer());
        Adjust.trackEvent(event);
    }

    /**
     * Track the share event.
     */
    public static void trackShareEvent() {
        AdjustEvent event = new AdjustEvent(tokens.getAdjustEventsViewItem());
        Adjust.trackEvent(event);
    }
}
