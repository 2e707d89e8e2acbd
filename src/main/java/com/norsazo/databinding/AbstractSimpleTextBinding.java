/*
 * Base binding holding one SimpleTextView. The subclass supplies the mapped view, and the
 * constructor stores it once ViewDataBinding is set up.
 */
package com.norsazo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;

public abstract class AbstractSimpleTextBinding extends ViewDataBinding {
    @NonNull
    public final SimpleTextView textView;

    public AbstractSimpleTextBinding(Object bindingComponent, View root, int localFieldCount
        , SimpleTextView textView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
    }

}
