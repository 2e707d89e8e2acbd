/*
 * Holds one key and its text value; unlike the other row classes, it has no numeric id field.
 */
package com.norsazo.entity.localizer;

/**
 * Row of localisation_table.
 */
public class Localizer {

    /**
     * Both strings start as null and are never checked, so an empty or duplicate key is accepted.
     */
    private String localizerKey;
    private String localizerValue;

    public Localizer() {
    }

    public String getLocalizerKey() {
        return localizerKey;
    }

    public void setLocalizerKey(String localizerKey) {
        this.localizerKey = localizerKey;
    }

    public String getLocalizerValue() {
        return localizerValue;
    }

    public void setLocalizerValue(String localizerValue) {
        this.localizerValue = localizerValue;
    }
}
