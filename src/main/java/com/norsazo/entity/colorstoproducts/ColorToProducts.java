/*
 * Bean holding a colour uid and a primitive int productsForColorId, which is 0 until set.
 */
package com.norsazo.entity.colorstoproducts;

/**
 * Row of color_to_products_table.
 */
public class ColorToProducts {

    private int productsForColorId;
    private String uid;

    public ColorToProducts() {
    }

    public int getProductsForColorId() {
        return productsForColorId;
    }

    public void setProductsForColorId(int productsForColorId) {
        this.productsForColorId = productsForColorId;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
