/*
 * Abstract holder for four views of one layout, a button, an image, a linear container and a text
 * view. A subclass constructor hands each view in once, and each is then exposed as a final public
 * field.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleTextView;

public abstract class ButtonImageBaseBinding extends ViewDataBinding {

    public final SimpleButton actionButton;

    public final ImageView iconImage;

    public final LinearLayout contentLayout;

    public final SimpleTextView titleText;

    public ButtonImageBaseBinding(final Object pBindingComponent, final View pRoot,
        final int pLocalFieldCount, final SimpleButton pActionButton,
        final ImageView pIconImage, final LinearLayout pContentLayout,
        final SimpleTextView pTitleText) {
        // pLocalFieldCount goes straight to ViewDataBinding, which sizes its per-field observer
        // tracking from it.
        super(pBindingComponent, pRoot, pLocalFieldCount);

        this.actionButton = pActionButton;
        this.iconImage = pIconImage;
        this.contentLayout = pContentLayout;
        this.titleText = pTitleText;
    }
}
