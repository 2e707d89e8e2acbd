/*
 * Builds a ProductTabsBinding: mapBindings gathers three slots, the LinearLayout root plus
 * prod_main_tab and products_pager, and the second constructor casts slot 1 to the TabLayout and
 * slot 2 to the ViewPager. With no variables in the layout, rebinding only sets and clears the
 * dirty bit.
 */
package com.norsazo.databinding;

import android.view.View;

import com.norsazo.hu.dulux.R;

public class ProductTabsBindingImpl extends ProductTabsBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.prod_main_tab, 1);
        sViewsWithIds.put(R.id.products_pager, 2);
    }
    /**
     * The parent has no root field, so the root LinearLayout from slot 0 is kept here; its tag is
     * cleared before setRootTag stores this binding on the root view.
     */
    public final android.widget.LinearLayout mboundView0;
    public long mDirtyFlags = -1L;

    public ProductTabsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ProductTabsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
