/*
 * Plain holder for one tester product and colour pairing, filled by Gson from the productsColours
 * entries or through its setters, with no logic of its own.
 */
package com.norsazo.entity.testers;

import com.google.gson.annotations.SerializedName;

/**
 * Row of products_colors_for_testers_table.
 */
public class ProductsColoursForTesters {

    private int productColoursId;
    /**
     * Gson reads this field from the JSON key colour_uid, not colourUid.
     */
    @SerializedName("colour_uid")
    private String colourUid;
    @SerializedName("product_id")
    private String productId;

    public ProductsColoursForTesters() {
    }

    public int getProductColoursId() {
        return productColoursId;
    }

    public void setProductColoursId(int productColoursId) {
        this.productColoursId = productColoursId;
    }

    public String getColourUid() {
        return colourUid;
    }

    public void setColourUid(String colourUid) {
        this.colourUid = colourUid;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }
}
