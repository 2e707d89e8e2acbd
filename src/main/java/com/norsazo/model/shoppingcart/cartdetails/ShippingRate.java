/*
 * Reads one delivery option of a shipment. The cost comes only as a display string, with no
 * numeric amount.
 */
package com.norsazo.model.shoppingcart.cartdetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A delivery option of a shipment with its displayed cost.
 */
public class ShippingRate implements Serializable {

    /**
     * An int, so an absent "id" reads as 0.
     */
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("display_cost")
    @Expose
    private String displayCost;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDisplayCost() {
        return displayCost;
    }
}
