package com.norsazo.entity.walltype;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Top level of the wallTypes market file: the wall types the visualiser offers.
 */
public class WallTypeMaster {

    /**
     * Null rather than empty when "wallTypes" is absent.
     */
    @SerializedName("wallTypes")
    @Expose
    private List<WallType> wallTypes;

    public List<WallType> getWallTypes() {
        return wallTypes;
    }
}
