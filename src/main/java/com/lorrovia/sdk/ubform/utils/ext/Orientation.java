/*
 * Lists portrait and landscape, each with a display label. allOrientations returns both in
 * declaration order as a new array.
 */
package com.lorrovia.sdk.ubform.utils.ext;

public enum Orientation {
    PORTRAIT("Portrait"),
    LANDSCAPE("Landscape");

    public final String label;

    Orientation(String label) {
        this.label = label;
    }

    public static final Orientation[] allOrientations() {
        return new Orientation[]{PORTRAIT, LANDSCAPE};
    }

    public final String getLabel() {
        return label;
    }
}
