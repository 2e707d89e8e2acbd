/*
 * Declares a single back-press hook that returns a boolean result.
 */
package com.norsazo.framework.base;

public interface BackPressable {
    boolean handleBackPress();
}
