package com.norsazo.model;

import com.norsazo.entity.colors.Color;

import java.util.ArrayList;

/**
 * One pillar of the colour wall: its colours and its image.
 */
public class ColorPillar {

    private ArrayList<Color> colorList;
    /**
     * No setter assigns this, so it stays null unless filled by reflection.
     */
    private String imagePath;

    public ArrayList<Color> getColorList() {
        return colorList;
    }

    public void setColorList(ArrayList<Color> colorList) {
        this.colorList = colorList;
    }

    public String getImagePath() {
        return imagePath;
    }
}
