package com.norsazo.model.spacemodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Body of a request that creates or changes a space.
 */
public class CreateSpaceModel {

    /**
     * Wraps the spaces under "spaces". A null list is left out of the body.
     */
    @SerializedName("spaces")
    @Expose
    private List<Spaces> spaces;

    public void setSpaces(List<Spaces> spaces) {
        this.spaces = spaces;
    }
}
