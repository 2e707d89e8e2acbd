/*
 * Wraps the JSON array under retailer; getRetailer returns that list as read, or null when the key
 * is absent.
 */
package com.norsazo.model.hatchmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The retailers of a product.
 */
public class Retailers {

    @SerializedName("retailer")
    @Expose
    private List<Retailer> retailer;

    public List<Retailer> getRetailer() {
        return retailer;
    }
}
