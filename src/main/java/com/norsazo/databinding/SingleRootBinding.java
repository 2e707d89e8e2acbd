/*
 * Binds a layout made only of a RelativeLayout root, giving SimpleBaseBinding no views at all. The
 * view constructor maps one slot. The array constructor keeps that slot as root, clears its
 * mapping tag, ties the binding to the view and invalidates. The dirty flag is the only state:
 * invalidateAll sets it to 0x1 and requests a rebind, and executeBindings resets it to zero.
 */
package com.norsazo.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SingleRootBinding extends SimpleBaseBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Both tables are null, so mapping finds only the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final RelativeLayout root;
    public long mDirtyFlags = -1L;

    public SingleRootBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // A single slot, slot 0, which holds the root.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view,  1, sIncludes, sViewsWithIds));
    }
    @SuppressLint("RestrictedApi")
    public SingleRootBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without keeping the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
