/*
 * Binds a ConstraintLayout root with three ImageViews, three SimpleTextViews and two plain Views,
 * passing those eight to CustomListDialogBinding and keeping the root. mapBindings fills a
 * nine-slot array, with the root at slot 0 and the ids in sViewsWithIds at slots 1 to 8, and the
 * second constructor casts each slot to its type. No variables or observable fields are bound, so
 * rebinding only clears the dirty flag.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsazo.hu.dulux.R;

public class PhotoPickerBinding extends CustomListDialogBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each id gets the slot after the previous one, 1 through 8, in the order they are put here;
     * the array size of 9 passed to mapBindings covers these plus the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cameraImageView, 1);
        sViewsWithIds.put(R.id.take_photo, 2);
        sViewsWithIds.put(R.id.view, 3);
        sViewsWithIds.put(R.id.galleryImageView, 4);
        sViewsWithIds.put(R.id.existing_photo, 5);
        sViewsWithIds.put(R.id.view2, 6);
        sViewsWithIds.put(R.id.user_view_image, 7);
        sViewsWithIds.put(R.id.user_view_photo, 8);
    }
    // views
    public final ConstraintLayout rootLayout;

    public long mDirtyFlags = -1L;

    public PhotoPickerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public PhotoPickerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the superclass parameter order 1, 5, 4, 2, 7, 8, 3, 6, not in slot order;
        // reordering them would either fail a cast or assign a view to the wrong field.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (com.norsazo.framework.base.SimpleTextView) bindings[5]
                , (android.widget.ImageView) bindings[4]
                , (com.norsazo.framework.base.SimpleTextView) bindings[2]
                , (android.widget.ImageView) bindings[7]
                , (com.norsazo.framework.base.SimpleTextView) bindings[8]
                , (android.view.View) bindings[3]
                , (android.view.View) bindings[6]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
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
     * Ignores both arguments and returns true for any id.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
