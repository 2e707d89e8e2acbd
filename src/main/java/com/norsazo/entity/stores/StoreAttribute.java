/*
 * Holds one store attribute's name and description. Only storeAttributeId has a @SerializedName,
 * mapping JSON "store_attribute_id", while the other fields by default take JSON keys spelled like
 * the field names.
 */
package com.norsazo.entity.stores;

import com.google.gson.annotations.SerializedName;

/**
 * Row of store_attribute_table.
 */
public class StoreAttribute {

    /**
     * Primitive int, so a JSON entry without a storeId key leaves it 0.
     */
    private int storeId;
    private String description;
    private String name;
    @SerializedName("store_attribute_id")
    private String storeAttributeId;

    public StoreAttribute() {
    }

    public int getStoreId() {
        return storeId;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStoreAttributeId() {
        return storeAttributeId;
    }

    public void setStoreAttributeId(String storeAttributeId) {
        this.storeAttributeId = storeAttributeId;
    }
}
