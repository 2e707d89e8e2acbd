/*
 * Binds the sign-in dialog layout. One scan of the view tree fills a 6-slot array, and the
 * constructor casts slots 1 to 5 into the base-class fields while keeping the root
 * ConstraintLayout in slot 0 as rootLayout. It then tags the root and schedules a rebind. Nothing
 * is bound, so rebinding only clears dirtyFlags, which hasPendingBindings reads.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.hu.dulux.R;

public class SignInDialogBinding extends SignInDialogBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The inner ConstraintLayout at close_alert_dialog_cl takes slot 1 and is separate from the
     * root ConstraintLayout in slot 0.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close_alert_dialog_cl, 1);
        sViewsWithIds.put(R.id.close_alert_dialog_iv, 2);
        sViewsWithIds.put(R.id.dialog_title_tv, 3);
        sViewsWithIds.put(R.id.dialog_description_tv, 4);
        sViewsWithIds.put(R.id.dialog_sign_in_button, 5);
    }
    public final ConstraintLayout rootLayout;

    public SignInDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, SignInDialogBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public SignInDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order differs from slot order: slot 4 (description) comes before slot 5
        // (button), and the title from slot 3 comes last.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (ImageView) bindings[2]
            , (SimpleTextView) bindings[4]
            , (SimpleButton) bindings[5]
            , (SimpleTextView) bindings[3]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves dirtyFlags at 1 and schedules executeBindings, which resets it to 0.
        invalidateAll();
    }
    public long dirtyFlags = -1L;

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
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * Returns false for every field, so no observable change ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
