/*
 * Holds one image path belonging to a visualization, linked by a nullable Integer, with a long
 * timestamp.
 */
package com.norsazo.entity.myidea;

/**
 * Row of my_idea_visualization_image_table.
 */
public class MyIdeaVisualizationImage {

    /**
     * The primitive id defaults to 0 and the timestamp to 0L until their setters run.
     */
    private int id;
    private Integer myIdeaVisualizationId;
    /**
     * Stored as given; this class does not check that the path exists and does not resolve it.
     */
    private String imagePath;
    private long timeStamp;

    public MyIdeaVisualizationImage() {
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

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }
}
