/*
 * Bean for one surface usage of a product, with its type and value read by Gson from the JSON keys
 * "surface_type" and "surface_value".
 */
package com.norsazo.entity.brands;

import com.google.gson.annotations.SerializedName;

/**
 * Row of surface_usage_table.
 */
public class SurfaceUsage {

    private int surfaceUsageId;
    /**
     * Primitive int, so it is 0 rather than null when no product id is set.
     */
    private int productsId;
    /**
     * Each object holds a single type/value pair, so a product with several pairs needs several
     * objects.
     */
    @SerializedName("surface_type")
    private String type;
    @SerializedName("surface_value")
    private String value;

    public SurfaceUsage() {
    }

    public int getSurfaceUsageId() {
        return surfaceUsageId;
    }

    public void setSurfaceUsageId(int surfaceUsageId) {
        this.surfaceUsageId = surfaceUsageId;
    }

    public int getProductsId() {
        return productsId;
    }

    public void setProductsId(int productsId) {
        this.productsId = productsId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
