package com.norsazo.utils;

/**
 * This is a utility class for maintaining some state needed in the app.
 * Any properties in this class are not going to persist between app restarts.
 */
public class BooleanFlags {

    public boolean showFirst;
    public boolean showSecond;

    public BooleanFlags() {
        showFirst = true;
        showSecond = true;
    }

}
