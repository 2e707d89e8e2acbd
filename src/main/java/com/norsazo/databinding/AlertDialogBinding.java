/*
 * Wraps an inflated layout whose root is a LinearLayout and passes four of its child views, a
 * close ImageView, a message SimpleTextView and two SimpleButtons, to the AbstractTwoButtonBinding
 * superclass. The two-argument constructor calls mapBindings to fill a five-slot array from the
 * view tree, and the array constructor then casts each slot to its view type. No variables or
 * observable fields are bound, so a rebind only clears the dirty flag.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsazo.hu.dulux.R;

public class AlertDialogBinding extends AbstractTwoButtonBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 holds the root, so the four ids
     * take slots 1 to 4.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close_alert_dialog_iv, 1);
        sViewsWithIds.put(R.id.dialog_message_text, 2);
        sViewsWithIds.put(R.id.btn_negative_alert, 3);
        sViewsWithIds.put(R.id.btn_positive_alert, 4);
    }
    // views
    public final android.widget.LinearLayout rootLayout;

    public long mDirtyFlags = -1L;

    public AlertDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public AlertDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach the superclass in its parameter order, not slot order: 3 and 4 go first,
        // then 1 and 2. A view of the wrong type at a slot throws ClassCastException here.
        super(bindingComponent, root, 0
                , (com.norsazo.framework.base.SimpleButton) bindings[3]
                , (com.norsazo.framework.base.SimpleButton) bindings[4]
                , (android.widget.ImageView) bindings[1]
                , (com.norsazo.framework.base.SimpleTextView) bindings[2]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
