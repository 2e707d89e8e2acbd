/*
 * Binds a product size details layout with a LinearLayout root, a SimpleTextView and a
 * RecyclerView, and passes them to ListTitleBaseBinding. The view constructor maps three slots.
 * The array constructor casts slots 2 and 1 into the superclass order and keeps slot 0 as root. It
 * then clears the root's mapping tag, tags the view with this binding and invalidates. With no
 * includes, variables or observed fields, the dirty flag is all the rebind methods manage.
 */
package com.norsazo.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.hu.dulux.R;

public class ProductSizeDetailsBinding extends ListTitleBaseBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_product_size_product_details, 1);
        sViewsWithIds.put(R.id.rv_product_size_product_details, 2);
    }
    @NonNull
    public final LinearLayout root;
    public long mDirtyFlags = -1L;

    public ProductSizeDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Three slots: 0 is the root, 1 is the text view, and 2 is the recycler.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view,  3, sIncludes, sViewsWithIds));
    }
    @SuppressLint("RestrictedApi")
    public ProductSizeDetailsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Local field count is 0, and the RecyclerView in slot 2 comes before the text view in
        // slot 1.
        super(bindingComponent, view, 0
                , (RecyclerView) bindings[2]
                , (SimpleTextView) bindings[1]
             );
        this.root = (LinearLayout) bindings[0];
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
            // Clearing the flag is all the rebind does here; no view values are set.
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
