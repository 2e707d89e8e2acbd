/*
 * Reads one shipment of a cart from the shop's JSON: its id, the rates on offer and the chosen
 * rate.
 */
package com.norsazo.model.shoppingcart.cartdetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * A shipment of a cart with its delivery options and the one chosen.
 */
public class Shipment implements Serializable {

    /**
     * An int, so an absent "id" reads as 0.
     */
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("shipping_rates")
    @Expose
    private List<ShippingRate> shippingRates;
    /**
     * Null when no rate has been chosen. Gson builds this as its own object, not as a reference to
     * an entry of shippingRates.
     */
    @SerializedName("selected_shipping_rate")
    @Expose
    private ShippingRate selectedShippingRate;

    public int getId() {
        return id;
    }

    public List<ShippingRate> getShippingRates() {
        return shippingRates;
    }

    public ShippingRate getSelectedShippingRate() {
        return selectedShippingRate;
    }
}
