package com.norsazo.model.shoppingcart.lineitems;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The shop's answer to an add-to-cart request: the line item it added or grew.
 */
public class AddCartItemResponse {

    /**
     * Integer, not int, so a missing id or quantity stays null rather than 0.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("quantity")
    @Expose
    private Integer quantity;
}
