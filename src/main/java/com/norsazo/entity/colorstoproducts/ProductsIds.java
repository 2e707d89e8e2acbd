package com.norsazo.entity.colorstoproducts;

/**
 * Row of products_for_colors_products_ids_table.
 */
public class ProductsIds {

    private int productsIdsId;
    private Integer categoryId;
    private String productIds;

    public ProductsIds() {
    }

    public int getProductsIdsId() {
        return productsIdsId;
    }

    public void setProductsIdsId(int productsIdsId) {
        this.productsIdsId = productsIdsId;
    }

    public Integer getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    public String getProductIds() {
        return productIds;
    }

    public void setProductIds(String productIds) {
        this.productIds = productIds;
    }
}
