package com.norsazo.framework.base;

/**
 * Marks Fragments that are shown with bare chrome: no toolbar, no drawer and no bottom bar.
 */
public interface BaseListener {
}
