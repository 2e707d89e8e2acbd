/*
 * Groups named colours under one sub-collection parsed from JSON by Gson, and flattens them to a
 * list of colour ids through getColourUids. The id and trendsCollectionId fields carry no JSON
 * annotations and are only reachable through their getters and setters.
 */
package com.norsazo.entity.colors;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class TrendsSubCollection {

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("subCollectionId")
    @Expose
    private String subCollectionId;

    @SerializedName("colours")
    @Expose
    private List<TrendsSubCollectionColor> colours = null;

    private int id;
    private int trendsCollectionId;

    /**
     * Builds a new list holding one colorCollectionColorId per colour, in list order. Duplicates
     * are kept, and a colour with a null id adds a null entry. The colours list must be set
     * beforehand, because the loop iterates it directly.
     */
    public List<String> getColourUids(){
        List<String> colourList = new ArrayList<>();
        for(TrendsSubCollectionColor trendsSubCollectionColor : getColours()){
            colourList.add(trendsSubCollectionColor.getColorCollectionColorId());
        }
        return colourList;
    }

    public List<TrendsSubCollectionColor> getColours() {
        return colours;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSubCollectionId() {
        return subCollectionId;
    }

    public int getTrendsCollectionId() {
        return trendsCollectionId;
    }

    public void setColours(List<TrendsSubCollectionColor> colours) {
        this.colours = colours;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSubCollectionId(String subCollectionId) {
        this.subCollectionId = subCollectionId;
    }

    public void setTrendsCollectionId(int trendsCollectionId) {
        this.trendsCollectionId = trendsCollectionId;
    }
}
