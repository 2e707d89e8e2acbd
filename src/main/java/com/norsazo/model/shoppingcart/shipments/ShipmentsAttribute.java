/*
 * Pairs a shipment id with the id of its chosen rate for a delivery-choice body. Both are ints, so
 * either one left unset is written as 0 instead of being skipped.
 */
package com.norsazo.model.shoppingcart.shipments;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The delivery option chosen for one shipment.
 */
public class ShipmentsAttribute {

    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("selected_shipping_rate_id")
    @Expose
    private int selectedShippingRateId;

    public void setId(int id) {
        this.id = id;
    }

    public void setSelectedShippingRateId(int selectedShippingRateId) {
        this.selectedShippingRateId = selectedShippingRateId;
    }
}
