/*
 * Binds an order list layout with a ConstraintLayout root, a LinearLayout holding an included
 * layout_empty_orders layout, and four id'd views, and passes them to ListBaseBinding. Setup maps
 * seven slots, registers captureToolbar as the child binding, clears the mapping tags and marks
 * everything dirty. The three rebind methods keep this binding's flag and captureToolbar together.
 * executeBindings clears the flag, then runs the child's bindings.
 */
package com.norsazo.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.hu.dulux.R;

public class OrderListBinding extends ListBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Unlike the other bindings here, the include sits inside slot 1, the LinearLayout, not
        // the root, and its binding takes slot 2.
        sIncludes.setIncludes(1, new String[]{"layout_empty_orders"}, new int[]{2}, new int[]{R.layout.layout_empty_orders});
        // The ids fill slots 3 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.total_item, 4);
        sViewsWithIds.put(R.id.order_group_recycler, 5);
        sViewsWithIds.put(R.id.fl_order_progress_bar, 6);
    }
    @NonNull
    public final ConstraintLayout root;
    public long mDirtyFlags = -1L;

    public OrderListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Seven slots: 0 is the root, 1 is the LinearLayout, 2 is the empty-orders binding, and 3
        // to 6 are the ids.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view,  7, sIncludes, sViewsWithIds));
    }
    @SuppressLint("RestrictedApi")
    public OrderListBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 2 is cast to EmptyStateBindingBase, and slot 1 is passed as a LinearLayout.
        super(bindingComponent, view, 1
                , (EmptyStateBindingBase) bindings[2]
                , (FrameLayout) bindings[6]
                , (LinearLayout) bindings[1]
                , (RecyclerView) bindings[5]
                , (SimpleTextView) bindings[4]
                , (SimpleTextView) bindings[3]
             );
        // The contained child is captureToolbar, which shares this binding's rebind schedule.
        setContainedBinding(this.captureToolbar);
        // Clears the mapping tag on listContainer, then on root, before setRootTag ties this
        // binding to view.
        this.listContainer.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so both rebuild together.
        captureToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A zero flag here still counts as pending if captureToolbar has work.
        if (captureToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(captureToolbar);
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
