/*
 * Bean for one product filter: an id, an active flag, a name and an order, the last two read by
 * Gson from the JSON keys "filter_name" and "filter_order".
 */
package com.norsazo.entity.brands;

import com.google.gson.annotations.SerializedName;

/**
 * Row of product_filter_table.
 */
public class ProductFilter {

    private int productFilterId;
    /**
     * Primitive boolean, so a filter without the flag counts as inactive (false).
     */
    private boolean active;
    @SerializedName("filter_name")
    private String filterName;
    /**
     * Held as a String, so values compare as text: "10" comes before "9".
     */
    @SerializedName("filter_order")
    private String order;

    public ProductFilter() {
    }

    public int getProductFilterId() {
        return productFilterId;
    }

    public void setProductFilterId(int productFilterId) {
        this.productFilterId = productFilterId;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public String getFilterName() {
        return filterName;
    }

    public void setFilterName(String filterName) {
        this.filterName = filterName;
    }

    public String getOrder() {
        return order;
    }

    public void setOrder(String order) {
        this.order = order;
    }
}
