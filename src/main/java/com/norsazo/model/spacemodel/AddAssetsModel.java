package com.norsazo.model.spacemodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Body of a request that adds assets to a space.
 */
public class AddAssetsModel {

    /**
     * Serialized as {"assets": [...]}. A null list is left out of the body.
     */
    @SerializedName("assets")
    @Expose
    private List<Assets> assets;

    public void setAssets(List<Assets> assets) {
        this.assets = assets;
    }
}
