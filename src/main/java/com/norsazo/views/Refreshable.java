/*
 * Declares one no-argument refresh method for implementing classes to provide.
 */
package com.norsazo.views;

public interface Refreshable {
    void refresh();
}
