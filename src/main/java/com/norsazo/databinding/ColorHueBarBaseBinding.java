/*
 * Abstract holder for a single bar view and the linear layout around it, both fixed at
 * construction and passed to ViewDataBinding with the subclass's local field count.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ColorHueBarBaseBinding extends ViewDataBinding {

    public final View hueBar;

    public final LinearLayout rootLayout;

    public ColorHueBarBaseBinding(final Object pBindingComponent, final View pRoot,
                                final int pLocalFieldCount, final View pHueBar,final LinearLayout pRootLayout) {
        super(pBindingComponent, pRoot, pLocalFieldCount);

        this.hueBar = pHueBar;
        this.rootLayout = pRootLayout;
    }
}
