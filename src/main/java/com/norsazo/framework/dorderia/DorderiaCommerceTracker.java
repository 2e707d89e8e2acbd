package com.norsazo.framework.dorderia;

import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart;

/**
 * Commerce events for the Dorderia SDK, reported through DorderiaTracker.
 */
public class DorderiaCommerceTracker {

    /**
     * The cart number goes out as the event value, so a null cart throws NullPointerException.
     */
    public static void trackPurchase(ShoppingCart cart) {
        DorderiaTracker.reportAction("purchase", "ecommerce", cart.getCartNumber());
    }
}
