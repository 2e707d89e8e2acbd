/*
 * Holds one attribute string for a store, linked by a nullable Integer storeId, with its own int
 * key.
 */
package com.norsazo.entity.stores;

/**
 * Row of attribute_table.
 */
public class Attribute {

    private int attributeId;
    private Integer storeId;
    /**
     * Kept as a single string; nothing here splits or checks it.
     */
    private String attribute;

    public Attribute() {
    }

    public int getAttributeId() {
        return attributeId;
    }

    public void setAttributeId(int attributeId) {
        this.attributeId = attributeId;
    }

    public Integer getStoreId() {
        return storeId;
    }

    public void setStoreId(Integer storeId) {
        this.storeId = storeId;
    }

    public String getAttribute() {
        return attribute;
    }

    public void setAttribute(String attribute) {
        this.attribute = attribute;
    }
}
