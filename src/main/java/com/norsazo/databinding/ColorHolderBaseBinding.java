/*
 * Abstract holder for a recycler list, a title container with its text, and two plain views on
 * either side of the title. The subclass constructor supplies each view once, and all of them stay
 * fixed as public final fields.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ColorHolderBaseBinding extends ViewDataBinding {

    public final RecyclerView colorRecyclerView;

    public final RelativeLayout titleLayout;

    public final View leftLine;

    public final View rightLine;

    public final TextView titleText;

    /**
     * The left and right lines are typed only as View, so any view kind may fill them.
     */
    public ColorHolderBaseBinding(final Object pBindingComponent, final View pRoot,
                                final int pLocalFieldCount, final RecyclerView pColorRecyclerView,
                                     final RelativeLayout pTitleLayout,final View pLeftLine,
                                     final View pRightLine,final TextView pTitleText) {
        super(pBindingComponent, pRoot, pLocalFieldCount);

        this.colorRecyclerView = pColorRecyclerView;
        this.titleLayout=pTitleLayout;
        this.leftLine = pLeftLine;
        this.rightLine = pRightLine;
        this.titleText = pTitleText;

    }
}
