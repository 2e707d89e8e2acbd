/*
 * Abstract holder for a single LinearLayout root, stored once at construction; the other arguments
 * pass along to ViewDataBinding.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class LinearBaseBinding extends ViewDataBinding {

    public final LinearLayout rootLayout;

    public LinearBaseBinding(final Object pBindingComponent, final View pRoot,
                                final int pLocalFieldCount, final LinearLayout pRootLayout) {
        super(pBindingComponent, pRoot, pLocalFieldCount);

        this.rootLayout = pRootLayout;
    }
}
