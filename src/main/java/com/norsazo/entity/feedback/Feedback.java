/*
 * Holds one feedback row linking a screen name to a passive form id; values are stored and
 * returned unchanged.
 */
package com.norsazo.entity.feedback;

/**
 * Row of feedback_table.
 */
public class Feedback {

    /**
     * Primitive int, so a row built by the no-arg constructor has id 0 until setId is called.
     */
    private int id;
    private String screenName;
    private String passiveFormId;

    public Feedback() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getScreenName() {
        return screenName;
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    public String getPassiveFormId() {
        return passiveFormId;
    }

    public void setPassiveFormId(String passiveFormId) {
        this.passiveFormId = passiveFormId;
    }
}
