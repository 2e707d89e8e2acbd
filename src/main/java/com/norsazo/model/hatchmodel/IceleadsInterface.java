package com.norsazo.model.hatchmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The body of a retailer answer: a status, the retailers and the stock labels.
 */
public class IceleadsInterface {

    /**
     * Integer, so a missing status reads null, and unboxing it to int throws.
     */
    @SerializedName("status")
    @Expose
    private Integer status;
    /**
     * Also null when the answer lacks the key.
     */
    @SerializedName("retailers")
    @Expose
    private Retailers retailers;
    @SerializedName("tags")
    @Expose
    private Tags tags;

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Retailers getRetailers() {
        return retailers;
    }

    public Tags getTags() {
        return tags;
    }
}
