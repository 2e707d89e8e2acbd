/*
 * Bean linking a numeric products id to a text product id and a colour uid.
 */
package com.norsazo.entity.brands;

/**
 * Row of my_products_table.
 */
public class MyProducts {

    private int id;
    /**
     * Not the same as productId below: this one is a primitive int, never null and 0 by default,
     * while productId is a String that may be null.
     */
    private int productsId;
    private String productId;
    private String colorUid;

    public MyProducts() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getProductsId() {
        return productsId;
    }

    public void setProductsId(int productsId) {
        this.productsId = productsId;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getColorUid() {
        return colorUid;
    }

    public void setColorUid(String colorUid) {
        this.colorUid = colorUid;
    }
}
