/*
 * Wraps the shipment choices under "shipments_attributes" and sits under "order" in a
 * ShipMentRequest. Left unset, the list is null and Gson omits the key by default.
 */
package com.norsazo.model.shoppingcart.shipments;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The order part of a delivery choice.
 */
public class ShipMentAttributeRequest {

    @SerializedName("shipments_attributes")
    @Expose
    private List<ShipmentsAttribute> shipmentsAttributes;

    public void setShipmentsAttributes(List<ShipmentsAttribute> shipmentsAttributes) {
        this.shipmentsAttributes = shipmentsAttributes;
    }
}
