package com.norsazo.model.shoppingcart.cart;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The order part of a new-cart request: the channel the cart is opened from.
 */
public class CartChannel {

    /**
     * Written as "channel" inside the "order" object; null unless setChannel is called.
     */
    @SerializedName("channel")
    @Expose
    private String channel;

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }
}
