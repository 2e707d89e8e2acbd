/*
 * Gson target for one order-history page: each past order is read as a ShoppingCart, and
 * pagination carries the totals. Either field is null when its key is absent.
 */
package com.norsazo.model.orderhistory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart;
import java.util.List;

/**
 * One page of the signed-in user's past orders.
 */
public class OrderHistory {

    @SerializedName("orders")
    @Expose
    private List<ShoppingCart> orders;
    @SerializedName("pagination")
    @Expose
    private Pagination pagination;

    public List<ShoppingCart> getOrders() {
        return orders;
    }

    public Pagination getPagination() {
        return pagination;
    }
}
