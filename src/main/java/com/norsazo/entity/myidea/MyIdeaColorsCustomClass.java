/*
 * Pairs one idea name with a growable list of colours.
 */
package com.norsazo.entity.myidea;

import com.norsazo.entity.colors.Color;

import java.util.ArrayList;
import java.util.List;

/**
 * An idea with the colours saved in it.
 */
public class MyIdeaColorsCustomClass {

    private MyIdeaName myIdeaName;
    /**
     * Starts as an empty ArrayList so addMyIdeaColors works right after construction.
     * setMyIdeaColors swaps in the caller's own list, and after a null is set the next add throws
     * NullPointerException.
     */
    private List<Color> myIdeaColors = new ArrayList<>();

    public MyIdeaName getMyIdeaName() {
        return myIdeaName;
    }

    public void setMyIdeaName(MyIdeaName myIdeaName) {
        this.myIdeaName = myIdeaName;
    }

    public List<Color> getMyIdeaColors() {
        return myIdeaColors;
    }

    public void setMyIdeaColors(List<Color> myIdeaColors) {
        this.myIdeaColors = myIdeaColors;
    }

    public void addMyIdeaColors(Color color) {
        myIdeaColors.add(color);
    }
}
