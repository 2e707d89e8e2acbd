/*
 * Binds a layout made of a LinearLayout root and one id-mapped view. mapBindings fills a two-slot
 * array, the array constructor hands slot 1 and slot 0 to the base class, and construction ends by
 * tagging the root and marking everything dirty. Afterwards only dirtyFlags changes, between 1
 * after invalidateAll() and 0 after executeBindings().
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsazo.hu.dulux.R;

public class ColorHueBarBinding extends ColorHueBarBaseBinding {

    public static final IncludedLayouts INCLUDES = null;

    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        // The hue bar is slot 1; slot 0, the root, needs no entry.
        VIEWS_WITH_IDS.put(R.id.view_color_hue_bar_for_product_to_color, 1);
    }

    /**
     * Every bit is set until the constructor's call to invalidateAll() sets the flag to 1.
     */
    public long dirtyFlags = -1L;

    public ColorHueBarBinding(final DataBindingComponent pBindingComponent,
        final View pRoot) {
        this(pBindingComponent, pRoot,
            ViewDataBinding.mapBindings(pBindingComponent, pRoot, 2, INCLUDES, VIEWS_WITH_IDS));
    }

    public ColorHueBarBinding(final DataBindingComponent pBindingComponent, final View pRoot,
        final Object[] pBindings) {
        // rootLayout here is the base class field set from slot 0; this class declares no separate
        // root field.
        super(pBindingComponent, pRoot, 0, (View) pBindings[1],
            (LinearLayout) pBindings[0]);

        this.rootLayout.setTag(null);

        // Attaches this binding to pRoot so it can later be looked up from the view.
        setRootTag(pRoot);
        invalidateAll();
    }

    // Clears the dirty flags.
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    // Whether any bindings are still pending.
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    // Marks all bindings dirty.
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // rebind all the variables
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
