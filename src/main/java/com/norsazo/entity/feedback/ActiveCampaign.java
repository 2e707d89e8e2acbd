/*
 * Holds one campaign row that pairs an event name with a form name, both stored as given without
 * checks.
 */
package com.norsazo.entity.feedback;

/**
 * Row of active_campaign_table.
 */
public class ActiveCampaign {

    /**
     * Primitive int, so an unset id reads 0 rather than null.
     */
    private int id;
    private String eventName;
    private String formName;

    public ActiveCampaign() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getEventName() {
        return eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public String getFormName() {
        return formName;
    }

    public void setFormName(String formName) {
        this.formName = formName;
    }
}
