/*
 * Gives typed access to nine views as public final fields: the ConstraintLayout root, a
 * FrameLayout container, a CardView, a SimpleSearchEditText, a filter row of LinearLayout,
 * ImageView and SimpleTextView, a ProgressBar and a plain divider View. The abstract constructor
 * forwards three arguments to ViewDataBinding and stores the rest exactly as passed.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleSearchEditText;
import com.norsazo.framework.base.SimpleTextView;

public abstract class SearchLayoutBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final FrameLayout baseContainer;
    public final ImageView filterIcon;
    public final LinearLayout filterLayout;
    public final SimpleTextView filterText;
    public final CardView searchCardView;
    public final SimpleSearchEditText searchEditText;
    public final ProgressBar progressBar;
    public final View dividerView;

    /**
     * dividerView is declared as plain View, so any view passed there compiles; CardView is a
     * FrameLayout subclass, so searchCardView and baseContainer can also be swapped in a call
     * without a compile error.
     */
    public SearchLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  ConstraintLayout rootLayout, FrameLayout baseContainer, ImageView filterIcon,
                                  LinearLayout filterLayout, SimpleTextView filterText, CardView searchCardView,
                                  SimpleSearchEditText searchEditText, ProgressBar progressBar, View dividerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.baseContainer = baseContainer;
        this.filterIcon = filterIcon;
        this.filterLayout = filterLayout;
        this.filterText = filterText;
        this.searchCardView = searchCardView;
        this.searchEditText = searchEditText;
        this.progressBar = progressBar;
        this.dividerView = dividerView;
    }
}
