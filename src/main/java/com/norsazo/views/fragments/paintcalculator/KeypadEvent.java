/*
 * Carries one keypad press: the key text and the section, "Total Area" or "Height & Width", that
 * decides which page handles it.
 */
package com.norsazo.views.fragments.paintcalculator;

public class KeypadEvent {

    public String key;
    public String section;

    public String getSection() {
        return section;
    }

    public String getKey() {
        return key;
    }

    public void setSection(String section) {
        this.section = section;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
