/*
 * Holds one store filter with its display order, label and list of sub-filters; the list is not
 * created here, so it stays null until set.
 */
package com.norsazo.entity.stores;

import java.util.List;

/**
 * Row of store_filter_table.
 */
public class StoreFilters {

    private int filterPrimaryKeyId;
    /**
     * Sort position as a plain int; this class does not handle ties or gaps, and an unset order
     * reads 0.
     */
    private int order;
    private String filterLabel;
    private List<StoreSubFilter> listSubFilter;

    public StoreFilters() {
    }

    public int getFilterPrimaryKeyId() {
        return filterPrimaryKeyId;
    }

    public void setFilterPrimaryKeyId(int filterPrimaryKeyId) {
        this.filterPrimaryKeyId = filterPrimaryKeyId;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public String getFilterLabel() {
        return filterLabel;
    }

    public void setFilterLabel(String filterLabel) {
        this.filterLabel = filterLabel;
    }

    public List<StoreSubFilter> getListSubFilter() {
        return listSubFilter;
    }

    public void setListSubFilter(List<StoreSubFilter> listSubFilter) {
        this.listSubFilter = listSubFilter;
    }
}
