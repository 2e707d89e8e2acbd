/*
 * Binds a form layout whose root ConstraintLayout contains one included layout and ten views with
 * ids, and passes them to FormBaseBinding. The view constructor maps the tree into twelve slots.
 * The array constructor casts each slot to the type the superclass expects, registers
 * addressCardLayout as a child binding and marks everything dirty. After that, invalidateAll,
 * hasPendingBindings and executeBindings keep the dirty flag and the child in step. No variables
 * or observable fields are bound.
 */
package com.norsazo.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.hu.dulux.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class ChangePasswordBinding extends FormBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The include sits inside slot 0, the root, and the binding of signup_password_hint lands
        // in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[]{"signup_password_hint"}, new int[]{1}, new int[]{R.layout.signup_password_hint});
        // Each id here goes to its listed slot, so slots 2 through 11 hold these views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.confirmPasswordTextView, 2);
        sViewsWithIds.put(R.id.confirmPasswordLayout, 3);
        sViewsWithIds.put(R.id.confirmPassword, 4);
        sViewsWithIds.put(R.id.confirmPasswordErrorText, 5);
        sViewsWithIds.put(R.id.passwordTitleTextView, 6);
        sViewsWithIds.put(R.id.view, 7);
        sViewsWithIds.put(R.id.passwordTextView, 8);
        sViewsWithIds.put(R.id.changePasswordLayout, 9);
        sViewsWithIds.put(R.id.changePassword, 10);
        sViewsWithIds.put(R.id.passwordErrorText, 11);
    }
    @NonNull
    public final ConstraintLayout root;
    /**
     * Starts at -1, so every bit is set until the constructor's invalidateAll replaces it.
     */
    public long mDirtyFlags = -1L;

    public ChangePasswordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Twelve slots: 0 is the root, 1 is the included binding, and 2 to 11 are the ids above.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view,  12, sIncludes, sViewsWithIds));
    }
    @SuppressLint("RestrictedApi")
    public ChangePasswordBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 1 is the local field count. The casts reorder the slots into FormBaseBinding's parameter
        // order, so slot 10 comes first.
        super(bindingComponent, view, 1
                , (TextInputEditText) bindings[10]
                , (TextInputLayout) bindings[9]
                , (TextInputEditText) bindings[4]
                , (SimpleTextView) bindings[5]
                , (TextInputLayout) bindings[3]
                , (SimpleTextView) bindings[2]
                , (CardBinding) bindings[1]
                , (SimpleTextView) bindings[11]
                , (SimpleTextView) bindings[8]
                , (SimpleTextView) bindings[6]
                , (View) bindings[7]
             );
        // Lets the included binding route its rebind requests through this binding.
        setContainedBinding(this.addressCardLayout);
        this.root = (ConstraintLayout) bindings[0];
        // Clears the tag that mapping read from the root; setRootTag then ties this binding to
        // view.
        this.root.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 marks this binding dirty, and the child is invalidated too, so both rebuild on
            // the next pass.
            mDirtyFlags = 0x2L;
        }
        addressCardLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending even when this flag is zero if the included binding still has work.
        if (addressCardLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the flag first, then runs the child's pending bindings; no views of its own
            // are set.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(addressCardLayout);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field change triggers a rebind.
        return false;
    }
}
