package com.norsazo.model.shoppingcart.cart;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of the request that opens a new cart; Gson writes the channel under "order".
 */
public class Cart {

    /**
     * The JSON key is "order", so the body reads {"order":{"channel":...}}.
     */
    @SerializedName("order")
    @Expose
    private CartChannel cartChannel;

    public CartChannel getCartChannel() {
        return cartChannel;
    }

    public void setCartChannel(CartChannel cartChannel) {
        this.cartChannel = cartChannel;
    }
}
