/*
 * Holds only an int key and a product id; a product's collections, as listed in
 * CollectionsForProductsMaster.Product, are not stored in this class.
 */
package com.norsazo.entity.productstocolor;

/**
 * Row of collections_for_products_table.
 */
public class CollectionsForProducts {

    /**
     * Primitive int key, 0 until set.
     */
    private int collectionsForProductsId;
    private String productId;

    public CollectionsForProducts() {
    }

    public int getCollectionsForProductsId() {
        return collectionsForProductsId;
    }

    public void setCollectionsForProductsId(int collectionsForProductsId) {
        this.collectionsForProductsId = collectionsForProductsId;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }
}
