/*
 * Binds a dialog layout holding a close image, a message text and three buttons, passing those
 * views to ThreeButtonBinding and keeping the root LinearLayout. mapBindings fills a six-slot
 * array, and the second constructor casts and hands on each slot, then calls invalidateAll(). No
 * variables are bound, so mDirtyFlags is the only state, set and cleared under the binding's own
 * lock.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

public class AlertDialogBinding3 extends ThreeButtonBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.norsazo.hu.dulux.R.id.close_alert_dialog_iv, 1);
        sViewsWithIds.put(com.norsazo.hu.dulux.R.id.dialog_message_text, 2);
        sViewsWithIds.put(com.norsazo.hu.dulux.R.id.btn_no_alert_dialog, 3);
        sViewsWithIds.put(com.norsazo.hu.dulux.R.id.btn_ok_alert_dialog, 4);
        sViewsWithIds.put(com.norsazo.hu.dulux.R.id.btn_yes_alert_dialog, 5);
    }
    /**
     * Starts with all bits set, so a rebind counts as pending from construction on.
     */
    public long mDirtyFlags = -1L;
    // views
    public final LinearLayout root;

    public AlertDialogBinding3(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Size 6 is the root in slot 0 plus the five id slots 1 to 5 from sViewsWithIds.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }
    public AlertDialogBinding3(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the parent's parameters: the buttons at slots 3, 4 and 5 come before
        // the image at 1 and the text at 2. A view of another type at one of those ids throws
        // ClassCastException here.
        super(bindingComponent, view, 0
            , (com.norsazo.framework.base.SimpleButton) bindings[3]
            , (com.norsazo.framework.base.SimpleButton) bindings[4]
            , (com.norsazo.framework.base.SimpleButton) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (com.norsazo.framework.base.SimpleTextView) bindings[2]
            );
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
    // Clears the pending dirty flags.
    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
    }
    // Reports whether any binding is still pending.
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
    // Marks everything dirty and requests a rebind.
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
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
