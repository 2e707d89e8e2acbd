/*
 * Callback that reports a tapped item only by its adapter position.
 */
package com.norsazo.adapters;

public interface PositionClickListener {
    void onPositionClicked(int position);
}
