/*
 * Binds an empty-result layout made of an image, a heading and a description to typed fields, and
 * binds no data. mapBindings fills four slots: root at 0, image at 1, heading at 2 and description
 * at 3. The root LinearLayout goes to the base class, not to a field of this class. Rebinding only
 * clears dirtyFlags.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.hu.dulux.R;

public class NoDataFoundBinding extends ImageTitleBaseBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Slots 1 to 3 must stay below the count of 4 passed to mapBindings.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.search_image, 1);
        VIEWS_WITH_IDS.put(R.id.tv_fragment_no_data_found_heading, 2);
        VIEWS_WITH_IDS.put(R.id.tv_fragment__no_data_found_desc, 3);
    }

    /**
     * -1 at creation, set to 1 by the constructor's invalidateAll and to 0 by executeBindings.
     */
    public long dirtyFlags = -1L;

    public NoDataFoundBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
    }

    public NoDataFoundBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 is passed up and stored in the base class's colourSchemeContainer
        // field; the two text views go in as description (3) before heading (2).
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (ImageView) bindings[1], (SimpleTextView) bindings[3], (SimpleTextView) bindings[2]);
        // The root reference lives in the base class, so its tag is cleared through that inherited
        // field.
        colourSchemeContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id without storing anything.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are tracked, so nothing ever requests a rebind from here.
        return false;
    }
}
