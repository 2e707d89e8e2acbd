package com.norsazo.entity.brands;

/**
 * Row of surface_usage_table.
 */
public class SurfaceUsage {

    private int surfaceUsageId;
    private int productsId;
    private String type;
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
