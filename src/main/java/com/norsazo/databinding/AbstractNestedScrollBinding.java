/*
 * Base for bindings over a layout with a NestedScrollView, a LinearLayout container, a divider
 * view and a ProgressBar. The concrete subclass finds these views and hands them to the
 * constructor, which stores them so callers can reach them directly.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractNestedScrollBinding extends ViewDataBinding {
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final LinearLayout containerLayout;
    /**
     * The divider is typed as a plain View, so any kind of view in the layout can fill it.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final ProgressBar progressBar;

    public AbstractNestedScrollBinding(Object bindingComponent, View root, int localFieldCount
        , NestedScrollView scrollView
        , LinearLayout containerLayout
        , View divider
        , ProgressBar progressBar
        ) {
        super(bindingComponent, root, localFieldCount);
        this.scrollView = scrollView;
        this.containerLayout = containerLayout;
        this.divider = divider;
        this.progressBar = progressBar;
    }

}
