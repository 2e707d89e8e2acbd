package com.norsazo.framework.base;

/**
 * An interface which can be used to mark Fragments which need to show in FULL_SCREEN
 */
public interface FullScreenMarker {
}
