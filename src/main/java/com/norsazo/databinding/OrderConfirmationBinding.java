/*
 * Binds an order confirmation layout with a RelativeLayout root, an included
 * full_screen_progress_bar layout and ten id'd views. It passes every slot, the root included, to
 * StepBaseBinding, so this class declares no root field of its own. The array constructor
 * registers progresBar as the contained child binding and invalidates. Afterwards invalidateAll,
 * hasPendingBindings and executeBindings treat this binding's dirty flag and progresBar's state as
 * one unit. No variable or observable field drives any view.
 */
package com.norsazo.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.framework.stepprogressbar.HorizontalStepView;
import com.norsazo.hu.dulux.R;

public class OrderConfirmationBinding extends StepBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Twelve slots in all, and the include inside the root fills slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[]{"full_screen_progress_bar"}, new int[]{1}, new int[]{R.layout.full_screen_progress_bar});
        sViewsWithIds = new SparseIntArray();
        // The ids fill slots 2 to 11 in the order listed.
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_no_of_items, 3);
        sViewsWithIds.put(R.id.total_amount, 4);
        sViewsWithIds.put(R.id.content_order_summery, 5);
        sViewsWithIds.put(R.id.cart_state, 6);
        sViewsWithIds.put(R.id.scroll_view_rdbtns, 7);
        sViewsWithIds.put(R.id.confirmation_lyt, 8);
        sViewsWithIds.put(R.id.confirmationiv, 9);
        sViewsWithIds.put(R.id.confirmation_title, 10);
        sViewsWithIds.put(R.id.confirmation_msg, 11);
    }
    /**
     * Holds -1 until the constructor's invalidateAll sets it to 0x2.
     */
    public long mDirtyFlags = -1L;

    public OrderConfirmationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view,  12, sIncludes, sViewsWithIds));
    }
    @SuppressLint("RestrictedApi")
    public OrderConfirmationBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 0, the RelativeLayout root, goes to the superclass like the others. The cast order
        // follows StepBaseBinding's parameters, starting with slot 6.
        super(bindingComponent, view, 1
                , (HorizontalStepView) bindings[6]
                , (RelativeLayout) bindings[8]
                , (SimpleTextView) bindings[11]
                , (SimpleTextView) bindings[10]
                , (ImageView) bindings[9]
                , (ProgressFrameBaseBinding) bindings[1]
                , (LinearLayout) bindings[5]
                , (RelativeLayout) bindings[0]
                , (NestedScrollView) bindings[7]
                , (SimpleTextView) bindings[4]
                , (SimpleTextView) bindings[3]
                , (SimpleTextView) bindings[2]
             );
        // Routes the included binding's rebind requests through this binding.
        setContainedBinding(this.progresBar);
        // Clears the mapping tag on rlShoppingHeader before setRootTag ties this binding to view.
        this.rlShoppingHeader.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidates progresBar as well, so both rebuild on the next pass.
        progresBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if the included progress bar binding still has work, even with this flag at
        // zero.
        if (progresBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Flushes the child now rather than waiting for its own scheduled pass.
        ViewDataBinding.executeBindingsOn(progresBar);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
