/*
 * Binds a product name keypad header with a RelativeLayout root, three TextViews and a backspace
 * ImageView, and feeds them to AbstractProductNameKeypadBinding. The view constructor maps five
 * slots. The array constructor casts them into the parent's order, keeps the root, clears its
 * mapping tag and invalidates. Only the dirty flag changes after that: invalidateAll sets it and
 * schedules a rebind, and executeBindings clears it. No view values are set, because no variables
 * or observed fields exist.
 */
package com.norsazo.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsazo.hu.dulux.R;

public class ProductNameKeypadBinding extends AbstractProductNameKeypadBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.product_name, 1);
        sViewsWithIds.put(R.id.area_textview, 2);
        sViewsWithIds.put(R.id.unit_textview, 3);
        sViewsWithIds.put(R.id.keypad_back_space, 4);
    }
    @NonNull
    public final RelativeLayout root;
    public long mDirtyFlags = -1L;

    public ProductNameKeypadBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Five slots: 0 is the root, 1 is product_name, 2 is area_textview, 3 is unit_textview,
        // and 4 is keypad_back_space.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view,  5, sIncludes, sViewsWithIds));
    }
    @SuppressLint("RestrictedApi")
    public ProductNameKeypadBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The order matches the parent's parameters: area (slot 2), backspace (slot 4), name (slot
        // 1), then unit (slot 3).
        super(bindingComponent, view, 0
                , (TextView) bindings[2]
                , (ImageView) bindings[4]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
             );
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 keeps hasPendingBindings true until the next executeBindings.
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
            // Clearing the flag is the whole rebind, because this binding sets no view values.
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
