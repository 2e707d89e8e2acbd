/*
 * Resolves the cart item row's views into a typed binding. mapBindings fills an eight-slot array
 * using the id table, and the constructor passes the child views to FourTextBinding and keeps slot
 * 0 as rootLayout. The remaining methods only keep a dirty flag; no variables are bound, so
 * executeBindings just clears it.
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

public class CartItemBinding extends FourTextBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 7 come from these ids; slot 0 holds the root layout, and the array length of
        // 8 below must cover the highest slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout_content, 1);
        sViewsWithIds.put(R.id.iv_productImage, 2);
        sViewsWithIds.put(R.id.tv_product_name, 3);
        sViewsWithIds.put(R.id.tv_product_colour, 4);
        sViewsWithIds.put(R.id.tv_product_size, 5);
        sViewsWithIds.put(R.id.tv_item_total, 6);
        sViewsWithIds.put(R.id.borderLine, 7);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    public CartItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public CartItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent constructor, so the four text views go in as slots
        // 6, 4, 3 and 5, and the border line from slot 7 is passed as a plain View.
        super(bindingComponent, root, 0, (View) bindings[7], (ImageView) bindings[2], (LinearLayout) bindings[1], (SimpleTextView) bindings[6], (SimpleTextView) bindings[4], (SimpleTextView) bindings[3], (SimpleTextView) bindings[5]);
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
        // requestRebind schedules executeBindings instead of running it, so hasPendingBindings
        // keeps returning true until that pass runs.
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
