/*
 * Abstract data-binding holder for a paint layout: a root LinearLayout, a main ImageView and an
 * inner RecyclerView. A subclass maps the three views from the inflated tree and passes them to
 * the constructor. The constructor stores each in a public final field. PaintBinding fills it
 * using slots 0, 1 and 2.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PaintBaseBinding extends ViewDataBinding {

    public final RecyclerView paintInnerRecycle;
    public final LinearLayout paintMain;
    public final ImageView paintMainImage;

    public PaintBaseBinding(final Object bindingComponent, final View root, final int localFieldCount,
                            final RecyclerView paintInnerRecycle, final LinearLayout paintMain,
                            final ImageView paintMainImage) {
        super(bindingComponent, root, localFieldCount);
        this.paintInnerRecycle = paintInnerRecycle;
        this.paintMain = paintMain;
        this.paintMainImage = paintMainImage;
    }
}
