/*
 * Holds one colour used in a visualization, linked to it by myIdeaVisualizationId, with the colour
 * given by a uid and collection id pair.
 */
package com.norsazo.entity.myidea;

/**
 * Row of my_idea_visualization_colour_table.
 */
public class MyIdeaVisualizationColour {

    private int id;
    /**
     * Integer, so null is allowed and means no linked visualization; unboxing it to int throws
     * NullPointerException.
     */
    private Integer myIdeaVisualizationId;
    /**
     * Spelled colourUid here while MyIdeaProduct uses colorUid, so code that copies between them
     * must map the names by hand.
     */
    private String colourUid;
    private String collectionId;
    private long timeStamp;

    public MyIdeaVisualizationColour() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Integer getMyIdeaVisualizationId() {
        return myIdeaVisualizationId;
    }

    public void setMyIdeaVisualizationId(Integer myIdeaVisualizationId) {
        this.myIdeaVisualizationId = myIdeaVisualizationId;
    }

    public String getColourUid() {
        return colourUid;
    }

    public void setColourUid(String colourUid) {
        this.colourUid = colourUid;
    }

    public String getCollectionId() {
        return collectionId;
    }

    public void setCollectionId(String collectionId) {
        this.collectionId = collectionId;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }
}
