package com.norsazo.framework.base;

/**
 * An interface which can be used to mark Fragments which need to be placed with Slide Up animation
 */
public interface SlideUpMarker {
}
