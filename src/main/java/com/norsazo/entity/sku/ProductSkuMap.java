/*
 * Holds one product id with an int key named productSkuMapId, the same name the article row
 * classes use for their Integer links.
 */
package com.norsazo.entity.sku;

/**
 * Row of product_sku_map_table.
 */
public class ProductSkuMap {

    /**
     * Primitive int, 0 until set.
     */
    private int productSkuMapId;
    private String productId;

    public ProductSkuMap() {
    }

    public int getProductSkuMapId() {
        return productSkuMapId;
    }

    public void setProductSkuMapId(int productSkuMapId) {
        this.productSkuMapId = productSkuMapId;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }
}
