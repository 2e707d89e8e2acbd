/*
 * Binds the account settings layout by mapping the inflated view tree into an eight-slot array.
 * Seven typed slots go to the ProductCardBinding2 constructor, and slot 0 is kept here as the root
 * layout. The superclass field priceInfo is registered as a contained child binding. Invalidation,
 * execution and the pending check each pass on to that child after this object's flags are
 * handled. No variables are bound: setVariable stores nothing and onFieldChange never asks for a
 * rebind.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.hu.dulux.R;
import com.google.android.material.imageview.ShapeableImageView;

public class AccountSettingsBinding extends ProductCardBinding2 {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;
    static {
        // Eight slots: 0 is the root, 1 is the binding of the included personal_details_card
        // layout, and 2 to 7 are the views with IDs below; setIncludes puts the included layout
        // inside view 0.
        includedLayouts = new ViewDataBinding.IncludedLayouts(8);
        includedLayouts.setIncludes(0, new String[] {"personal_details_card"}, new int[] {1}, new int[] {R.layout.personal_details_card});
        viewsWithIds = new SparseIntArray();
        // Each slot number here must match the cast on the same index in the three-argument
        // constructor, e.g. R.id.progressBar goes to slot 7, which is cast to ProgressBar.
        viewsWithIds.put(R.id.my_account_text_view, 2);
        viewsWithIds.put(R.id.user_image_view, 3);
        viewsWithIds.put(R.id.save_changes_button, 4);
        viewsWithIds.put(R.id.cancel_changes_button, 5);
        viewsWithIds.put(R.id.add_image_view, 6);
        viewsWithIds.put(R.id.progressBar, 7);
    }
    // views
    public final ConstraintLayout rootLayout;

    public AccountSettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count of 8 passed to mapBindings must equal the size given to IncludedLayouts, or
        // the array would not line up with the indices used below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewsWithIds));
    }
    public AccountSettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count handed to ViewDataBinding; the views follow in the
        // superclass's parameter order, not in slot order.
        super(bindingComponent, root, 1
            , (AppCompatImageView) bindings[6]
            , (AppCompatButton) bindings[5]
            , (SimpleTextView) bindings[2]
            , (ProfileRegistrationBinding) bindings[1]
            , (ProgressBar) bindings[7]
            , (AppCompatButton) bindings[4]
            , (ShapeableImageView) bindings[3]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The included binding is registered as contained before invalidateAll() runs, and invalidateAll() calls into
        // priceInfo.
        setContainedBinding(this.priceInfo);
        // Links this binding to the root view so the root can be used to look it up again.
        setRootTag(root);
        // invalidateAll() runs last, once every field is assigned.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // Flags are cleared under the lock before the child runs, so an invalidate that
                // arrives while the child executes sets them again instead of being lost.
                this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(priceInfo);
    }

    /**
     * True when this binding's own flags are nonzero or when priceInfo.hasPendingBindings() reports true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The child is asked outside the lock, so this object is not held while calling into
        // another binding.
        if (priceInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sets the flags to 0x2 and then calls invalidateAll() on priceInfo, so the included binding is also
     * marked.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x2L;
        }
        priceInfo.invalidateAll();
        requestRebind();
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is accepted and ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field change ever schedules a rebind.
        return false;
    }
}
