/*
 * Abstract data-binding holder for a list screen. It holds a RecyclerView, its LinearLayout
 * container, a FrameLayout for the empty state, two title text views and a nested binding. A
 * subclass maps these from the inflated layout and passes them in. The constructor stores each in
 * a public final field, with no other state or logic.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.framework.base.SimpleTextView;

public abstract class ListBaseBinding extends ViewDataBinding {

    /**
     * Holds a binding object of type EmptyStateBindingBase, not a view; its views are reached
     * through that object's own fields.
     */
    public final EmptyStateBindingBase captureToolbar;

    public final FrameLayout emptyContainer;

    public final LinearLayout listContainer;

    public final RecyclerView listRecyclerView;

    public final SimpleTextView tvTitle;

    public final SimpleTextView tvProjectName;

    public ListBaseBinding(final Object bindingComponent, final View root, final int localFieldCount,
                           final EmptyStateBindingBase captureToolbar, final FrameLayout emptyContainer,
                           final LinearLayout listContainer, final RecyclerView listRecyclerView,
                           final SimpleTextView tvTitle, final SimpleTextView tvProjectName) {
        super(bindingComponent, root, localFieldCount);
        this.captureToolbar = captureToolbar;
        this.emptyContainer = emptyContainer;
        this.listContainer = listContainer;
        this.listRecyclerView = listRecyclerView;
        this.tvTitle = tvTitle;
        this.tvProjectName = tvProjectName;
    }
}
