package com.norsazo.model.hatchmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A retailer that sells a product: name, logo, stock and the link to buy there.
 */
public class Retailer {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("logo")
    @Expose
    private String logo;
    /**
     * Null when the answer lacks the key.
     */
    @SerializedName("purchaseLink")
    @Expose
    private String purchaseLink;
    /**
     * An int, so a missing stockQty reads as 0, the same as no stock.
     */
    @SerializedName("stockQty")
    @Expose
    private int stockQty;

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }

    public String getPurchaseLink() {
        return purchaseLink;
    }

    public int getStockQty() {
        return stockQty;
    }
}
