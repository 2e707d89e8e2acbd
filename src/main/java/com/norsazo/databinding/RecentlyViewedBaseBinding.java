/*
 * Abstract data-binding holder for a recently-viewed strip: a parent LinearLayout, its
 * RecyclerView and an arrow ImageView. A subclass maps these three views from the inflated layout
 * and passes them to the constructor. The constructor stores each in a public final field, with no
 * other state.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecentlyViewedBaseBinding extends ViewDataBinding {

    /**
     * The {@link LinearLayout} parent for the recycler
     */
    public final LinearLayout container;

    /**
     * The {@link RecyclerView} for the recently viewed items
     */
    public final RecyclerView recentlyViewedItemRecyclerviewContainer;

    /**
     * The image showing the right arrow indicator
     */
    public final ImageView rightArrowIndicatorIv;

    public RecentlyViewedBaseBinding(final Object bindingComponent, final View root, final int localFieldCount,
                                     final LinearLayout container,
                                     final RecyclerView recentlyViewedItemRecyclerviewContainer,
                                     final ImageView rightArrowIndicatorIv) {
        // Forwards the binding component, root and observed-field count to ViewDataBinding before
        // storing the views.
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.recentlyViewedItemRecyclerviewContainer = recentlyViewedItemRecyclerviewContainer;
        this.rightArrowIndicatorIv = rightArrowIndicatorIv;
    }
}
