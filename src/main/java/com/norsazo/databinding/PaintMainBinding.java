/*
 * Binds a layout whose NestedScrollView root holds one RecyclerView with id
 * paint_main_recycle_view. mapBindings fills a two-slot array. The RecyclerView from slot 1 goes
 * to RecyclerBaseBinding, and the root from slot 0 stays here as scrollView. The binding has no
 * variables, so its methods only track whether a rebind is pending.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.hu.dulux.R;

public class PaintMainBinding extends RecyclerBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.paint_main_recycle_view, 1);
    }
    // views
    @NonNull
    public final NestedScrollView scrollView;

    /**
     * Starts nonzero so a rebind counts as pending from creation; invalidateAll sets it to 1 and
     * executeBindings to 0.
     */
    public long dirtyFlags = -1L;

    public PaintMainBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public PaintMainBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            );
        // Set before the next line uses it, since the final field is null until this assignment.
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Ignores both arguments and returns true for every id.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
