/*
 * Abstract holder for two image views, stored in the order given to the constructor. The binding
 * component, root and local field count pass unchanged to ViewDataBinding.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class DualImageBaseBinding extends ViewDataBinding {

    public final ImageView firstImage;
    public final ImageView secondImage;

    public DualImageBaseBinding(final Object pBindingComponent, final View pRoot,
        final int pLocalFieldCount, final ImageView pFirstImage, final ImageView pSecondImage) {
        super(pBindingComponent, pRoot, pLocalFieldCount);

        this.firstImage = pFirstImage;
        this.secondImage = pSecondImage;
    }
}
