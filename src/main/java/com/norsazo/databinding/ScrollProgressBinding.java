/*
 * Holds four views of a scrolling layout (a header, a LinearLayout container, a NestedScrollView
 * and a ProgressBar), each stored once from the constructor by a subclass; nothing is bound or
 * observed here.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class ScrollProgressBinding extends ViewDataBinding {

    public final View headerView;
    public final LinearLayout container;
    public final NestedScrollView scrollView;
    public final ProgressBar progressBar;

    public ScrollProgressBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View headerView, LinearLayout container, NestedScrollView scrollView, ProgressBar progressBar
        ) {
        // ViewDataBinding takes _localFieldCount as the number of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.headerView = headerView;
        this.container = container;
        this.scrollView = scrollView;
        this.progressBar = progressBar;
    }
}
