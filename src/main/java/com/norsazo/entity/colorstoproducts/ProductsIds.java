/*
 * Bean holding one list of product id strings tied to a category id.
 */
package com.norsazo.entity.colorstoproducts;

import java.util.List;

/**
 * Row of products_for_colors_products_ids_table.
 */
public class ProductsIds {

    private int id;
    /**
     * Nullable, so a list may have no category.
     */
    private Integer categoryId;
    /**
     * The whole list sits in one field; a null list and an empty list are both possible and are
     * not the same.
     */
    private List<String> productIds;

    public ProductsIds() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Integer getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    public List<String> getProductIds() {
        return productIds;
    }

    public void setProductIds(List<String> productIds) {
        this.productIds = productIds;
    }
}
