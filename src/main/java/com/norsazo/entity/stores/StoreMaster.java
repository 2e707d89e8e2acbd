package com.norsazo.entity.stores;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Top level of the stores market file: the stores and the store attributes that they name.
 */
public class StoreMaster {

    @SerializedName("stores")
    @Expose
    private List<Store> stores;

    @SerializedName("storeAttributes")
    @Expose
    private List<StoreAttribute> storeAttributes;

    public List<Store> getStores() {
        return stores;
    }

    public List<StoreAttribute> getStoreAttributes() {
        return storeAttributes;
    }
}
