/*
 * Abstract data-binding holder for a layout with two FloatingActionButtons, four LinearLayouts and
 * a nested progress binding. A subclass maps these from the inflated view tree and passes them to
 * the constructor. The constructor stores each in a public final field for direct access by screen
 * code. The class keeps no other state.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FloatingButtonsBaseBinding extends ViewDataBinding {

    public final FloatingActionButton fab;

    public final FloatingActionButton fabDuplicate;

    public final LinearLayout llParentLayout;

    public final LinearLayout llParentLayoutBottom;

    public final LinearLayout llLeft;

    public final LinearLayout llRight;

    /**
     * A nested binding object rather than a view, so its views are reached through that object's
     * own fields.
     */
    public final ProgressFrameBaseBinding pvProgressBar;

    public FloatingButtonsBaseBinding(final Object bindingComponent, final View root, final int localFieldCount,
                                      final ProgressFrameBaseBinding pvProgressBar, final FloatingActionButton fab,
                                      final FloatingActionButton fabDuplicate, final LinearLayout llParentLayout,
                                      final LinearLayout llParentLayoutBottom, final LinearLayout llLeft,
                                      final LinearLayout llRight) {
        super(bindingComponent, root, localFieldCount);
        this.pvProgressBar = pvProgressBar;
        this.fab = fab;
        this.fabDuplicate = fabDuplicate;
        this.llParentLayout = llParentLayout;
        this.llParentLayoutBottom = llParentLayoutBottom;
        this.llLeft = llLeft;
        this.llRight = llRight;
    }
}
