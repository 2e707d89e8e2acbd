/*
 * Base binding for a layout with two SimpleButtons, an ImageView and a SimpleTextView. The
 * concrete subclass maps these views from the inflated layout and passes them in. The constructor
 * stores each one as a final public field, so callers reach them without looking them up.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleTextView;

public abstract class AbstractTwoButtonBinding extends ViewDataBinding {
    @NonNull
    public final SimpleButton leftButton;
    @NonNull
    public final SimpleButton rightButton;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final SimpleTextView textView;

    public AbstractTwoButtonBinding(Object bindingComponent, View root, int localFieldCount
        , SimpleButton leftButton
        , SimpleButton rightButton
        , ImageView imageView
        , SimpleTextView textView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.imageView = imageView;
        this.textView = textView;
    }

}
