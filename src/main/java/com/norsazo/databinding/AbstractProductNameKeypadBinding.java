/*
 * Base for a keypad header binding that holds three TextViews (area, product name and unit) and a
 * backspace ImageView. A subclass resolves these views from the inflated layout and passes them
 * in, and they stay fixed for the life of the binding.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractProductNameKeypadBinding extends ViewDataBinding {
    @NonNull
    public final TextView areaTextView;
    @NonNull
    public final ImageView keypadBackSpace;
    @NonNull
    public final TextView productNameTextView;
    @NonNull
    public final TextView unitTextView;

    public AbstractProductNameKeypadBinding(Object bindingComponent, View root, int localFieldCount
        , TextView areaTextView
        , ImageView keypadBackSpace
        , TextView productNameTextView
        , TextView unitTextView
        ) {
        // localFieldCount tells ViewDataBinding how many observable fields the subclass tracks;
        // ProductNameKeypadBinding passes 0.
        super(bindingComponent, root, localFieldCount);
        this.areaTextView = areaTextView;
        this.keypadBackSpace = keypadBackSpace;
        this.productNameTextView = productNameTextView;
        this.unitTextView = unitTextView;
    }

}
