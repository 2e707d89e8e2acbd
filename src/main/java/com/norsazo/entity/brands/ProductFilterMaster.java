/*
 * Gson target holding the filter list read from the JSON key "productFilters"; it has no setter
 * and stays null if the key is missing.
 */
package com.norsazo.entity.brands;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Top level of the productFilters market file.
 */
public class ProductFilterMaster {

    @SerializedName("productFilters")
    @Expose
    private List<ProductFilter> productFilters;

    public List<ProductFilter> getProductFilters() {
        return productFilters;
    }
}
