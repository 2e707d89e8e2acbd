/*
 * Binds a layout whose LinearLayout root holds two ImageViews with ids back_button and image. The
 * public constructor asks ViewDataBinding.mapBindings to walk the root and fill a three-slot
 * array. The second constructor passes slots 1 and 2 to the superclass and keeps slot 0 as
 * rootLayout. No variables or observable fields are bound, so dirtyFlags only records whether a
 * rebind is pending.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norsazo.hu.dulux.R;

public class BackImageBinding extends DualImageBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_button, 1);
        sViewsWithIds.put(R.id.image, 2);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Nonzero means a rebind is pending; it starts at -1, invalidateAll sets it to 1 and
     * executeBindings resets it to 0, each time under the binding's own lock.
     */
    public long dirtyFlags = -1L;

    public BackImageBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 is the root plus the two mapped ids; without room for slot 2 the cast in the
        // next constructor could not find the image.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public BackImageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            );
        // Must be assigned before the next line calls setTag, since the final field is null until
        // this assignment.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
