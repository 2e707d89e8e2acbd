package com.norsazo.model.spacemodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The spaces service's answer: the spaces the call listed, created, changed or deleted.
 */
public class SpaceResponse {

    /**
     * Null when the answer has no "spaces" key.
     */
    @SerializedName("spaces")
    @Expose
    public List<Spaces> spacesList;

    public List<Spaces> getSpacesList() {
        return spacesList;
    }
}
