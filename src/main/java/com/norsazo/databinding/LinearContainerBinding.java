package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a layout whose only view is the root LinearLayout, so the mapped array has one slot.
 */
public class LinearContainerBinding extends RootLayoutBinding {

    public static final IncludedLayouts INCLUDES = null;

    public static final SparseIntArray VIEWS_WITH_IDS = null;

    /**
     * Starts at -1 (all bits set) so the object counts as pending until the constructor's call to
     * invalidateAll() sets it to 1.
     */
    public long dirtyFlags = -1L;

    public LinearContainerBinding(final DataBindingComponent pBindingComponent,
        final View pRoot) {
        this(pBindingComponent, pRoot,
            ViewDataBinding.mapBindings(pBindingComponent, pRoot, 1, INCLUDES, VIEWS_WITH_IDS));
    }

    public LinearContainerBinding(final DataBindingComponent pBindingComponent, final View pRoot,
        final Object[] pBindings) {

        // Slot 0 of the mapped array is always the root view; it is handed to the parent as its
        // layout field.
        super(pBindingComponent, pRoot, 0, (LinearLayout) pBindings[0]);

        // Clears the tag so the root is not mapped again as a bound view.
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
        // Reads the flag under the same lock that executeBindings() and invalidateAll() write it with.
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
