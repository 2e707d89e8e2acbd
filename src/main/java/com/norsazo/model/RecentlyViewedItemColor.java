/*
 * Immutable holder for a recently viewed colour. The constructor sets the uid, both labels and the
 * RGB text once, and there are no setters. getRGB returns the text exactly as it was passed in.
 */
package com.norsazo.model;

/**
 * A recently viewed colour.
 */
public class RecentlyViewedItemColor {

    private String uid;
    private String primaryLabel;
    private String secondaryLabel;
    private String rgb;

    public RecentlyViewedItemColor(String uid, String primaryLabel, String secondaryLabel, String rgb) {
        this.uid = uid;
        this.primaryLabel = primaryLabel;
        this.secondaryLabel = secondaryLabel;
        this.rgb = rgb;
    }

    public String getUid() {
        return uid;
    }

    public String getPrimaryLabel() {
        return primaryLabel;
    }

    public String getSecondaryLabel() {
        return secondaryLabel;
    }

    public String getRGB() {
        return rgb;
    }
}
