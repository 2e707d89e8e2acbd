/*
 * Binds a heading and a value text view inside a LinearLayout root. Two ids map to slots 1 and 2,
 * and mapBindings returns a three-slot array. The array constructor hands both texts to
 * TwoTextBinding and keeps the root as rootLayout. With no variables or observed fields, the only
 * state is dirtyFlags, set to 1 when construction calls invalidateAll() and reset to 0 by
 * executeBindings().
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.hu.dulux.R;

public class ProductDescBinding extends TwoTextBinding {

    public static final IncludedLayouts INCLUDES = null;

    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        // The heading is slot 1 and the value is slot 2; the constructor passes them to the base
        // class in that order.
        VIEWS_WITH_IDS.put(R.id.product_desc_heading_textview, 1);
        VIEWS_WITH_IDS.put(R.id.product_desc_value_text_view, 2);
    }

    public final LinearLayout rootLayout;

    /**
     * All bits are set until invalidateAll() runs in the constructor, so the binding counts as pending.
     */
    public long dirtyFlags = -1L;

    public ProductDescBinding(final DataBindingComponent pBindingComponent,
        final View pRoot) {
        // Three slots: the root at 0 and the two mapped text views.
        this(pBindingComponent, pRoot,
            ViewDataBinding.mapBindings(pBindingComponent, pRoot, 3, INCLUDES, VIEWS_WITH_IDS));
    }

    public ProductDescBinding(final DataBindingComponent pBindingComponent, final View pRoot,
        final Object[] pBindings) {

        super(pBindingComponent, pRoot, 0, (SimpleTextView) pBindings[1],
            (SimpleTextView) pBindings[2]);

        this.rootLayout = (LinearLayout) pBindings[0];
        this.rootLayout.setTag(null);

        // Attaches this binding to pRoot before the rebind is requested.
        setRootTag(pRoot);
        invalidateAll();
    }

    // Clears the dirty flags.
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    // Whether any bindings are still pending.
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    // Marks all bindings dirty.
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // rebind all the variables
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
