/*
 * Builds a SelectColorDetailsBinding from an inflated layout: mapBindings fills seven slots
 * through the id table, the second constructor casts six of them into the parent's fields and
 * keeps the root itself, then tags the root and requests a rebind. The layout has no variables, so
 * each rebind just clears the dirty bit.
 */
package com.norsazo.databinding;

import android.view.View;

import com.norsazo.hu.dulux.R;

public class SelectColorDetailsBindingImpl extends SelectColorDetailsBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ly_select_color_product_details, 1);
        sViewsWithIds.put(R.id.iv_selectcolor_product_details_page, 2);
        sViewsWithIds.put(R.id.tv_select_color_product_details_page, 3);
        sViewsWithIds.put(R.id.ly_color_name_product_details, 4);
        sViewsWithIds.put(R.id.tv_color_name_product_details, 5);
        sViewsWithIds.put(R.id.tv_change_color_product_details, 6);
    }
    /**
     * The root LinearLayout from slot 0 is held here because the parent declares no field for it.
     */
    public final android.widget.LinearLayout mboundView0;
    public long mDirtyFlags = -1L;

    public SelectColorDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public SelectColorDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked case: ly_select_color_product_details is slot 1 but the third view argument,
        // selectColorLayout, and slot 6 (tv_change_color_product_details) is passed fourth as
        // changeColorText.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (com.norsazo.framework.base.SimpleTextView) bindings[6]
            , (com.norsazo.framework.base.SimpleTextView) bindings[5]
            , (com.norsazo.framework.base.SimpleTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every field and tag is set, so the requested rebind sees a complete binding.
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
