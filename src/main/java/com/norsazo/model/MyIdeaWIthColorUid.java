package com.norsazo.model;

/**
 * The name of an idea together with the uid of a colour saved in it.
 */
public class MyIdeaWIthColorUid {

    private String ideaName;
    /**
     * Uid of the colour, not of the idea; the idea is known only by its name.
     */
    private String uid;

    public String getIdeaName() {
        return ideaName;
    }

    public void setIdeaName(String ideaName) {
        this.ideaName = ideaName;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
