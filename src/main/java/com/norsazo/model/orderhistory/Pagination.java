package com.norsazo.model.orderhistory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Where a page of the order history stands: total orders and total pages.
 */
public class Pagination {

    /**
     * Both totals read 0 when the answer lacks their key.
     */
    @SerializedName("total_items")
    @Expose
    private int totalItems;
    @SerializedName("total_pages")
    @Expose
    private int totalPages;

    public int getTotalItems() {
        return totalItems;
    }

    public int getTotalPages() {
        return totalPages;
    }
}
