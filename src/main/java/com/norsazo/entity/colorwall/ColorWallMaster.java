package com.norsazo.entity.colorwall;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Top level of the colourWall market file: the colour wall places and the pillar images in pillar order.
 */
public class ColorWallMaster {

    /**
     * Either list stays null when its key is missing, since Gson does not substitute an empty
     * list.
     */
    @SerializedName("colourWall")
    @Expose
    private List<ColorWall> colourWall;

    @SerializedName("pillarImages")
    @Expose
    private List<String> pillarImages;

    public List<ColorWall> getColourWall() {
        return colourWall;
    }

    public List<String> getPillarImages() {
        return pillarImages;
    }
}
