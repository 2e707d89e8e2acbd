/*
 * Binds a paint image layout with a LinearLayout root, an ImageView and a RecyclerView, and passes
 * all three slots to PaintBaseBinding. The view constructor maps three slots. The array
 * constructor clears the mapping tag on paintMain and marks the binding dirty. Its only state is
 * the dirty flag, which invalidateAll sets and executeBindings clears, since no includes,
 * variables or observed fields exist.
 */
package com.norsazo.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.hu.dulux.R;

public class PaintImageBinding extends PaintBaseBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.paint_main_image, 1);
        sViewsWithIds.put(R.id.paint_inner_recycle, 2);
    }
    public long mDirtyFlags = -1L;

    public PaintImageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Three slots: 0 is the root, 1 is paint_main_image, and 2 is paint_inner_recycle.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view,  3, sIncludes, sViewsWithIds));
    }
    @SuppressLint("RestrictedApi")
    public PaintImageBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Local field count is 0. Slot 2 is passed first, then 0 and 1, to match the superclass
        // parameters.
        super(bindingComponent, view, 0
                , (RecyclerView) bindings[2]
                , (LinearLayout) bindings[0]
                , (ImageView) bindings[1]
             );
        this.paintMain.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value makes hasPendingBindings return true.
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
            // Only clears the flag, because no view values are bound.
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
