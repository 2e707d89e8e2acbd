package com.norsazo.entity.colors;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Top level of the mainPaletteCollections market file: the collections with their families and groups.
 */
public class CollectionMaster {

    @SerializedName("collections")
    @Expose
    private List<Collection> collections;

    public List<Collection> getCollections() {
        return collections;
    }
}
