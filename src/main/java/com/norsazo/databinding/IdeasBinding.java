/*
 * Holds typed references to a content screen's views, which a subclass supplies after looking them
 * up. It covers a header image and text with their container, a chip group, a nested scroll view
 * with a list container, an empty view and a progress bar. The included toolbar is held as a child
 * binding rather than as a view.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;
import com.google.android.material.chip.ChipGroup;

public abstract class IdeasBinding extends ViewDataBinding {

    /**
     * A child binding for an included layout, so its views are reached through its own fields
     * rather than directly.
     */
    public final NewsLetterItemBaseBinding toolbarInclude;


    public final ImageView headerImage;


    public final SimpleTextView headerText;


    public final LinearLayout headerContainer;


    public final ChipGroup chipGroup;


    public final NestedScrollView contentScrollView;


    public final LinearLayout listContainer;


    public final View emptyView;


    public final ProgressBar progressBar;

    /**
     * Stores each argument as given, in declaration order, with no null check; the localFieldCount
     * goes to the base class for observable tracking.
     */
    public IdeasBinding(Object bindingComponent, View root, int localFieldCount, NewsLetterItemBaseBinding toolbarInclude, ImageView headerImage, SimpleTextView headerText, LinearLayout headerContainer, ChipGroup chipGroup, NestedScrollView contentScrollView, LinearLayout listContainer, View emptyView, ProgressBar progressBar) {
        super(bindingComponent, root, localFieldCount);
        this.toolbarInclude = toolbarInclude;
        this.headerImage = headerImage;
        this.headerText = headerText;
        this.headerContainer = headerContainer;
        this.chipGroup = chipGroup;
        this.contentScrollView = contentScrollView;
        this.listContainer = listContainer;
        this.emptyView = emptyView;
        this.progressBar = progressBar;
    }
}
