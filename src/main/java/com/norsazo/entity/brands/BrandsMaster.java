package com.norsazo.entity.brands;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Top level of the brands market file: the brands with their categories and products.
 */
public class BrandsMaster {

    /**
     * Stays null, not an empty list, when the file has no "brands" key.
     */
    @SerializedName("brands")
    @Expose
    private List<Brand> brands;

    public List<Brand> getBrands() {
        return brands;
    }
}
