package com.norsazo.entity.testers;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Top level of the productsColoursFromMainPalette market file: one entry per tester product and colour.
 */
public class ProductsColoursForTestersMaster {

    /**
     * Elements bind directly as table rows. productColoursId has no key in the file, so it keeps 0
     * unless the file carries that exact name.
     */
    @SerializedName("productsColours")
    @Expose
    private List<ProductsColoursForTesters> productsColours;

    public List<ProductsColoursForTesters> getProductsColours() {
        return productsColours;
    }
}
