/*
 * Maps a space asset to and from the spaces service's JSON. Callers building a request set type,
 * name, ref and associations. assetId and the two dates have getters only and are filled from the
 * service's answers. The same class appears in AddAssetsModel and AssetResponse lists and inside
 * Spaces.
 */
package com.norsazo.model.spacemodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * An item of a space: a colour or a product, named by its ref.
 */
public class Assets {

    @SerializedName("assetId")
    @Expose
    private String assetId;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("ref")
    @Expose
    private String ref;
    @SerializedName("createdDate")
    @Expose
    private String createdAssetDate;
    @SerializedName("modifiedDate")
    @Expose
    private String modifiedAssetDate;
    /**
     * Public, unlike the other fields, so code can read or replace it without the accessors. The
     * getter and setter work on this same list.
     */
    @SerializedName("associations")
    @Expose
    public List<Association> associations;

    public String getAssetId() {
        return assetId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRef() {
        return ref;
    }

    public void setRef(String ref) {
        this.ref = ref;
    }

    public String getCreatedAssetDate() {
        return createdAssetDate;
    }

    public String getModifiedAssetDate() {
        return modifiedAssetDate;
    }

    public List<Association> getAssociations() {
        return associations;
    }

    public void setAssociations(List<Association> associations) {
        this.associations = associations;
    }
}
