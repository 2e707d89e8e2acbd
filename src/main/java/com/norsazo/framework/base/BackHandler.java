package com.norsazo.framework.base;

/**
 * Marks Fragments of the checkout flow, on which the toolbar hides the cart action.
 */
public interface BackHandler {
}
