/*
 * Resolves the product-details quantity and paint-calculator rows into typed views for
 * IconRowsBinding. mapBindings walks the root with the id table to fill ten slots, slot 0 being
 * the root LinearLayout. The constructor passes slots 1 to 9 to the parent and keeps the root.
 * With no variables, binding comes down to a dirty flag that invalidateAll sets,
 * hasPendingBindings reads under the same lock and executeBindings clears.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.hu.dulux.R;

public class ProductQuantityBinding extends IconRowsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each slot number must be unique and below 10, the array length passed to mapBindings in
        // the constructor.
        sViewsWithIds.put(R.id.ly_quantity_product_details, 1);
        sViewsWithIds.put(R.id.quantity_product_details, 2);
        sViewsWithIds.put(R.id.iv_remove_product_details, 3);
        sViewsWithIds.put(R.id.tv_selected_quantity_product_details, 4);
        sViewsWithIds.put(R.id.iv_add_product_details, 5);
        sViewsWithIds.put(R.id.ly_paint_calc_product_details, 6);
        sViewsWithIds.put(R.id.tv_paint_calculator_product_details, 7);
        sViewsWithIds.put(R.id.ly_paint_calculator_product_details, 8);
        sViewsWithIds.put(R.id.text_view_paint_heading, 9);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    public ProductQuantityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ProductQuantityBinding(DataBindingComponent bindingComponent, View root, Object[]
            bindings) {
        // Passed in the parent's order: the add and remove images from slots 5 and 3 first, then
        // the LinearLayouts from slots 6, 8 and 1, then the four text views.
        super(bindingComponent, root, 0, (ImageView) bindings[5], (ImageView) bindings[3], (LinearLayout) bindings[6], (LinearLayout) bindings[8], (LinearLayout) bindings[1], (SimpleTextView) bindings[2], (SimpleTextView) bindings[9], (SimpleTextView) bindings[7], (SimpleTextView) bindings[4]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // The rebind is only scheduled here, so hasPendingBindings keeps reporting true until
        // executeBindings runs.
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
    public void executeBindings() {
        synchronized(this) {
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
