package com.norsazo.entity.stores;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Top level of the storeFilters market file: the store filters with their sub-filters.
 */
public class StoreFilterMaster {

    /**
     * The key is camelCase "storeFilters", unlike the snake-case store fields.
     */
    @SerializedName("storeFilters")
    @Expose
    private List<StoreFilters> storeFilters;

    public List<StoreFilters> getStoreFilters() {
        return storeFilters;
    }
}
