/*
 * Receives each keypad press as the key's text, or "calculate".
 */
package com.norsazo.views.fragments.paintcalculator;

public interface KeypadListener {
    void onKeyPressed(String key);
}
