/*
 * Maps a space to and from the spaces service's JSON. Requests set name, description, type and
 * assets through setters. The two dates have getters only and are filled by Gson. Lists of this
 * class make up both CreateSpaceModel and SpaceResponse bodies.
 */
package com.norsazo.model.spacemodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * A space of the cloud ideas service: an idea with its name, description, dates and assets.
 */
public class Spaces {

    /**
     * A public field whose Java name keeps its underscore while the JSON key is "spaceId". The
     * getter returns the same value.
     */
    @SerializedName("spaceId")
    @Expose
    public String space_id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("createdDate")
    @Expose
    private String createdSpaceDate;
    @SerializedName("modifiedDate")
    @Expose
    private String modifiedSpaceDate;
    /**
     * Uses the same Assets type as asset requests and answers, so one type covers assets inside a
     * space too.
     */
    @SerializedName("assets")
    @Expose
    private List<Assets> assetsList;

    public String getSpace_id() {
        return space_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCreatedSpaceDate() {
        return createdSpaceDate;
    }

    public String getModifiedSpaceDate() {
        return modifiedSpaceDate;
    }

    public List<Assets> getAssetsList() {
        return assetsList;
    }

    public void setAssetsList(List<Assets> assetsList) {
        this.assetsList = assetsList;
    }
}
