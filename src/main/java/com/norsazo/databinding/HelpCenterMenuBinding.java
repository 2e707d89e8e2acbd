/*
 * Binds a small layout whose root is a LinearLayout and which holds two SimpleTextViews with IDs.
 * The mapped views are passed to the TextPairBinding constructor, and the root is kept here. No
 * variables or observable fields are bound, so a pass through executeBindings only clears the
 * dirty flags.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.hu.dulux.R;

public class HelpCenterMenuBinding extends TextPairBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;
    static {
        // A null IncludedLayouts means the layout includes no other layouts.
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        // The two IDs map to slots 1 and 2; slot 0 is the root LinearLayout.
        viewsWithIds.put(R.id.navigation_item_help_center_title, 1);
        viewsWithIds.put(R.id.navigation_item_video_guide, 2);
    }
    // views
    public final LinearLayout rootLayout;

    public HelpCenterMenuBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count of 3 covers the root plus the two ID'd views, matching the highest slot index
        // used below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
    }
    public HelpCenterMenuBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, since no observable fields are tracked; slots 1 and 2
        // are passed in the superclass's parameter order.
        super(bindingComponent, root, 0
            , (SimpleTextView) bindings[1]
            , (SimpleTextView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // The tag on the root layout is cleared once it has been mapped.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidateAll() is called last, after every view is assigned.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // Nothing is bound, so clearing the flags under the lock is the whole pass.
                this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Only nonzero flags count as pending; there are no child bindings to ask.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets the flags to 0x1 under the lock before calling requestRebind().
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x1L;
        }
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
        // Returning false means a field change never triggers a rebind.
        return false;
    }
}
