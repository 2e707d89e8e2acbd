package com.norsazo.model.shoppingcart.cartdetails;

/**
 * A row of the cart and order summary lists: a line item or the summary row after them.
 */
public interface ShoppingCartItem {
}
