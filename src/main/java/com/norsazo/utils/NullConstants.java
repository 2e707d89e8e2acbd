package com.norsazo.utils;

/**
 * Holds a null string constant used across the application.
 */

public class NullConstants {
    /**
     * Always null; using it as a receiver throws NullPointerException.
     */
    public static final String NULL_VALUE = null;


}
