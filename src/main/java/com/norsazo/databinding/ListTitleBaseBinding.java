/*
 * Abstract data-binding holder for a titled sub-list: a RecyclerView for the items and a
 * SimpleTextView for the title. A subclass maps both from the inflated layout and passes them to
 * the constructor. The constructor stores them in public final fields and forwards the rest to
 * ViewDataBinding.
 */
package com.norsazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.framework.base.SimpleTextView;

public abstract class ListTitleBaseBinding extends ViewDataBinding {

    public final RecyclerView titleSubItemRecyclerviewContainer;

    public final SimpleTextView titleSubItemTitleTxt;

    public ListTitleBaseBinding(final Object bindingComponent, final View root, final int localFieldCount,
                                final RecyclerView titleSubItemRecyclerviewContainer,
                                final SimpleTextView titleSubItemTitleTxt) {
        super(bindingComponent, root, localFieldCount);
        this.titleSubItemRecyclerviewContainer = titleSubItemRecyclerviewContainer;
        this.titleSubItemTitleTxt = titleSubItemTitleTxt;
    }
}
