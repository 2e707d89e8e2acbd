/*
 * Gson writes this under "line_item" of a CartItemRequest. Because quantity is an int, an unset
 * quantity still goes out as 0.
 */
package com.norsazo.model.shoppingcart.lineitems;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The quantity part of an add-to-cart request.
 */
public class LineItemRequest {

    @SerializedName("quantity")
    @Expose
    private int quantity;

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }
}
