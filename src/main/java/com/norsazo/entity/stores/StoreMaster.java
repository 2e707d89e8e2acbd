package com.norsazo.entity.stores;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Top level of the stores market file: the stores with the codes of their attributes, and the
 * store attributes that those codes name.
 */
public class StoreMaster {

    @SerializedName("stores")
    @Expose
    private List<StoreEntry> stores;

    @SerializedName("storeAttributes")
    @Expose
    private List<StoreAttribute> storeAttributes;

    public List<StoreEntry> getStores() {
        return stores;
    }

    public List<StoreAttribute> getStoreAttributes() {
        return storeAttributes;
    }

    public static class StoreEntry extends Store {
        @SerializedName("attributes")
        @Expose
        private List<String> attributes;

        public List<String> getAttributes() {
            return attributes;
        }
    }
}
