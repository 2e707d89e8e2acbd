/*
 * Binds a layout whose root is a LinearLayout with one inner child grid, handing the child to
 * IncludeViewBinding as a plain View. The constructors map a two-slot array, cast slot 1 for the
 * parent and slot 0 for gridLayout, then call invalidateAll(). With no variables bound,
 * executeBindings() only clears mDirtyFlags.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

public class PaintGridBinding extends IncludeViewBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 1 is the only id slot, because slot 0 is taken by the root.
        sViewsWithIds.put(com.norsazo.hu.dulux.R.id.paint_inner_child_grid, 1);
    }
    public long mDirtyFlags = -1L;
    // views
    public final LinearLayout gridLayout;

    public PaintGridBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }
    public PaintGridBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
            , (android.view.View) bindings[1]
            );
        // Slot 0 is the root, so gridLayout holds the outer LinearLayout, not the child grid
        // passed to the parent.
        this.gridLayout = (android.widget.LinearLayout) bindings[0];
        this.gridLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
    // Clears the pending dirty flags.
    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
    }
    // Reports whether any binding is still pending.
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
    // Marks everything dirty and requests a rebind.
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        // requestRebind() leads to executeBindings(), which here only sets mDirtyFlags back to 0.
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
