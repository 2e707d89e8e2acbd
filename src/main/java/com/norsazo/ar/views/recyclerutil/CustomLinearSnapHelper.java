package com.norsazo.ar.views.recyclerutil;

import androidx.recyclerview.widget.LinearSnapHelper;

/**
 * Snaps the colour strip's centre item into place.
 */
public class CustomLinearSnapHelper extends LinearSnapHelper {
}
