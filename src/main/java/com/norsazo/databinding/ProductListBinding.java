/*
 * Binds a LinearLayout root holding a plain View, a ProgressBar, a NestedScrollView and an inner
 * LinearLayout, passing those four to AbstractNestedScrollBinding and keeping the root.
 * mapBindings fills a five-slot array from sViewsWithIds with the root at slot 0, and the second
 * constructor casts each slot. No variables or observable fields are bound, so rebinding only
 * clears the dirty flag.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsazo.hu.dulux.R;

public class ProductListBinding extends AbstractNestedScrollBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.product_no_data_view, 1);
        sViewsWithIds.put(R.id.product_progress_bar, 2);
        sViewsWithIds.put(R.id.product_list_scroll_view, 3);
        sViewsWithIds.put(R.id.product_list_view, 4);
    }
    // views
    public final android.widget.LinearLayout rootLayout;

    public long mDirtyFlags = -1L;

    public ProductListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ProductListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order is scroll view, inner layout, plain View, ProgressBar, which is
        // slots 3, 4, 1, 2 in the id map above.
        super(bindingComponent, root, 0
                , (androidx.core.widget.NestedScrollView) bindings[3]
                , (android.widget.LinearLayout) bindings[4]
                , (android.view.View) bindings[1]
                , (android.widget.ProgressBar) bindings[2]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set, which is from construction or invalidateAll until
     * the next executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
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
