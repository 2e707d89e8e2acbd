package com.norsazo.ar.models;

/**
 * Title and description shown at the top of the wall-type info list.
 */
public class Header {
    private String title;
    private String desc;

    /**
     * There are no setters, so title and desc are fixed once built.
     */
    public Header(String title, String desc) {
        this.title = title;
        this.desc = desc;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }
}
