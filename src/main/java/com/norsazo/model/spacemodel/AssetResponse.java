package com.norsazo.model.spacemodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The spaces service's answer to adding assets: the assets added.
 */
public class AssetResponse {

    @SerializedName("assets")
    @Expose
    private List<Assets> assets;

    /**
     * Returns the list as Gson built it, or null when the answer has no "assets" key.
     */
    public List<Assets> getAssetsList() {
        return assets;
    }
}
