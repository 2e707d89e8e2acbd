/*
 * Bean for one selling point of a product: an id, the owning product, its text and a position
 * number.
 */
package com.norsazo.entity.brands;

/**
 * Row of key_selling_point_table.
 */
public class KeySellingPoint {

    private int keySellingPointId;
    /**
     * Integer, so the owning product may be absent (null).
     */
    private Integer productsId;
    private String description;
    /**
     * Primitive int: an unset position reads as 0, so several unset rows tie at 0 under any
     * ordering by this field.
     */
    private int orderNum;

    public KeySellingPoint() {
    }

    public int getKeySellingPointId() {
        return keySellingPointId;
    }

    public void setKeySellingPointId(int keySellingPointId) {
        this.keySellingPointId = keySellingPointId;
    }

    public Integer getProductsId() {
        return productsId;
    }

    public void setProductsId(Integer productsId) {
        this.productsId = productsId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }
}
