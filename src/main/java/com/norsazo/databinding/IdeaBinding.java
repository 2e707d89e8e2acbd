/*
 * Binds an idea card layout whose CardView root wraps a LinearLayout and six id'd views, all
 * passed as plain Views to CardBaseBinding. The view constructor maps the tree into eight slots.
 * The array constructor casts them, clears the mapping tags and marks the binding dirty. With no
 * includes, variables or observed fields, the dirty flag is its only state: invalidateAll sets it
 * and schedules a rebind, and executeBindings clears it.
 */
package com.norsazo.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsazo.hu.dulux.R;

public class IdeaBinding extends CardBaseBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.idea_image_layout, 2);
        sViewsWithIds.put(R.id.idea_color_layout, 3);
        sViewsWithIds.put(R.id.idea_product_layout, 4);
        sViewsWithIds.put(R.id.idea_empty_layout, 5);
        sViewsWithIds.put(R.id.idea_note_layout, 6);
        sViewsWithIds.put(R.id.idea_bottom_common, 7);
    }
    @NonNull
    public final LinearLayout root;
    public long mDirtyFlags = -1L;

    public IdeaBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Eight slots: 0 is the CardView, 1 is the LinearLayout kept as root, and 2 to 7 are the
        // ids above.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view,  8, sIncludes, sViewsWithIds));
    }
    @SuppressLint("RestrictedApi")
    public IdeaBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Local field count is 0 since nothing is observed. Slot 0, the CardView, goes to the
        // superclass, while slot 1 is kept here as root.
        super(bindingComponent, view, 0
                , (View) bindings[7]
                , (View) bindings[3]
                , (View) bindings[5]
                , (View) bindings[2]
                , (CardView) bindings[0]
                , (View) bindings[6]
                , (View) bindings[4]
             );
        // Clears the mapping tag on manageAddressCardview, as on root below.
        this.manageAddressCardview.setTag(null);
        this.root = (LinearLayout) bindings[1];
        this.root.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is nonzero, so hasPendingBindings reports true until executeBindings runs.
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
            // Only clears the flag; this binding sets no view values.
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
