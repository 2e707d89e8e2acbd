package com.norsazo.model.shoppingcart.lineitems;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A new quantity for one line item; quantity 0 removes it.
 */
public class LineItemsAttributeRequest {

    /**
     * Id and quantity go out as JSON strings, not numbers, because both fields are String.
     */
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("quantity")
    @Expose
    private String quantity;

    public void setId(String id) {
        this.id = id;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }
}
