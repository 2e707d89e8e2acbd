package com.norsazo.framework.base;

/**
 * Marks Fragments that are placed with a fade animation.
 */
public interface ScreenCallbacks {
}
