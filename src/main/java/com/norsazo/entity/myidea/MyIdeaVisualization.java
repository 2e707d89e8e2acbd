/*
 * Holds one visualization entry, tied to an idea name by a nullable Integer and stamped with a
 * long timestamp.
 */
package com.norsazo.entity.myidea;

/**
 * Row of my_idea_visualization_table.
 */
public class MyIdeaVisualization {

    /**
     * Primitive int, so an instance that was never given an id reports 0.
     */
    private int id;
    private Integer myIdeaNameId;
    private long timeStamp;

    public MyIdeaVisualization() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Integer getMyIdeaNameId() {
        return myIdeaNameId;
    }

    public void setMyIdeaNameId(Integer myIdeaNameId) {
        this.myIdeaNameId = myIdeaNameId;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }
}
