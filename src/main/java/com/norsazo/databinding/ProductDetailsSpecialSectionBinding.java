/*
 * Binds a LinearLayout root holding a SimpleTextView and a nested LinearLayout, giving both to
 * AbstractContainerTextBinding and keeping the root. mapBindings fills a three-slot array with the
 * root at slot 0, and the second constructor casts slots 1 and 2. No variables or observable
 * fields are bound, so rebinding only clears the dirty flag.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsazo.hu.dulux.R;

public class ProductDetailsSpecialSectionBinding extends AbstractContainerTextBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.special_section_heading_product_details_page, 1);
        sViewsWithIds.put(R.id.product_details_page_special_section_parent, 2);
    }
    // views
    public final LinearLayout rootLayout;

    public long mDirtyFlags = -1L;

    public ProductDetailsSpecialSectionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ProductDetailsSpecialSectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The heading id is slot 1 and the parent container is slot 2, so slot 2 is passed first
        // to match the superclass's LinearLayout-then-text-view parameters.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[2]
                , (com.norsazo.framework.base.SimpleTextView) bindings[1]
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

    /**
     * Accepts any variable id and value without storing them and reports true for every call.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * The local field count is 0, so no observable is ever registered and no change can dirty this
     * binding.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
