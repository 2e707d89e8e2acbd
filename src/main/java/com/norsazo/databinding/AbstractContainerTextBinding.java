/*
 * Base for bindings whose layout exposes a LinearLayout container and a SimpleTextView title. A
 * subclass maps both views and passes them in, and this constructor keeps them as final public
 * references.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;

public abstract class AbstractContainerTextBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final SimpleTextView titleTextView;

    public AbstractContainerTextBinding(Object bindingComponent, View root, int localFieldCount
        , LinearLayout containerLayout
        , SimpleTextView titleTextView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.containerLayout = containerLayout;
        this.titleTextView = titleTextView;
    }

}
