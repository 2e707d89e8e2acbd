/*
 * Binds a layout whose RelativeLayout root holds a titled recycler list. A static table maps five
 * view ids to array slots, and the two-argument constructor asks ViewDataBinding.mapBindings for a
 * six-slot array. The array constructor then casts each slot into the base fields. The binding has
 * no variables, so its only state is dirtyFlags: invalidateAll() sets it to 1 during construction,
 * executeBindings() clears it, and hasPendingBindings() reports whether it is nonzero.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.hu.dulux.R;

public class ColorHolderBinding extends ColorHolderBaseBinding {

    public static final IncludedLayouts INCLUDES = null;

    /**
     * Maps each view id to its index in the pBindings array; index 0 is not listed here and holds
     * the root layout.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.color_holder_title_layout, 1);
        VIEWS_WITH_IDS.put(R.id.color_holder_title_text_view, 2);
        VIEWS_WITH_IDS.put(R.id.color_holder_title_left_line, 3);
        VIEWS_WITH_IDS.put(R.id.color_holder_title_right_line, 4);
        VIEWS_WITH_IDS.put(R.id.color_holder_recycler_view, 5);
    }

    public final RelativeLayout rootLayout;

    /**
     * Every bit is set until invalidateAll() runs in the constructor.
     */
    public long dirtyFlags = -1L;

    public ColorHolderBinding(final DataBindingComponent pBindingComponent,
        final View pRoot) {
        // Six slots, because the highest index used is 5 (the recycler view), plus slot 0 for the
        // root.
        this(pBindingComponent, pRoot,
            ViewDataBinding.mapBindings(pBindingComponent, pRoot, 6, INCLUDES, VIEWS_WITH_IDS));
    }

    public ColorHolderBinding(final DataBindingComponent pBindingComponent, final View pRoot,
        final Object[] pBindings) {

        // Zero observable fields are declared. Each cast must match the view type at that slot, or
        // construction throws ClassCastException.
        super(pBindingComponent, pRoot, 0, (RecyclerView) pBindings[5],
            (RelativeLayout) pBindings[1], (View) pBindings[3], (View) pBindings[4],
            (TextView) pBindings[2]);

        this.rootLayout = (RelativeLayout) pBindings[0];
        this.rootLayout.setTag(null);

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
