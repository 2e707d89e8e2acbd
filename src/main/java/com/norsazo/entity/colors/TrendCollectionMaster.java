package com.norsazo.entity.colors;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Top level of the colourCollectionsV2 market file: the trend collections with their sub-collections.
 */
public class TrendCollectionMaster {

    @SerializedName("collections")
    @Expose
    private List<TrendsCollection> collections;

    /**
     * Null when the file lacks the "collections" key, because Gson leaves the field unset.
     */
    public List<TrendsCollection> getCollections() {
        return collections;
    }
}
