/*
 * Base binding holding a TextView and a divider typed as a plain View. A subclass maps both views
 * and hands them to this constructor to store.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractTextDividerBinding extends ViewDataBinding {
    @NonNull
    public final TextView textView;
    @NonNull
    public final View divider;

    public AbstractTextDividerBinding(Object bindingComponent, View root, int localFieldCount
        , TextView textView
        , View divider
        ) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
        this.divider = divider;
    }

}
