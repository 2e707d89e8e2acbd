package com.norsazo.entity.colors;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Top level of the allColoursV2 market file: every colour of every collection.
 */
public class ColorMaster {

    @SerializedName("colours")
    @Expose
    private List<Color> colours;

    /**
     * Returns null when the parsed file has no "colours" key, because Gson leaves the field unset.
     */
    public List<Color> getColorList() {
        return colours;
    }
}
