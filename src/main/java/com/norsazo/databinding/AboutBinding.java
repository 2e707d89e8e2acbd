/*
 * Binds a layout's views to typed fields without binding any variables. The one-argument-view
 * constructor has mapBindings walk the root once and fill a four-slot array: the root goes in slot
 * 0 and the three id-mapped views in slots 1 to 3. The array constructor passes slots 1 to 3 to
 * the base class and keeps slot 0 itself. Because no data is bound, a rebind only moves dirtyFlags
 * between pending and clear.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.hu.dulux.R;

public class AboutBinding extends TitleListBaseBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Gives each view id its slot in the array from mapBindings; every slot here must stay below
     * the count of 4 passed to mapBindings.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.developed_by, 1);
        VIEWS_WITH_IDS.put(R.id.header, 2);
        VIEWS_WITH_IDS.put(R.id.recycler_view, 3);
    }

    public final ConstraintLayout layoutRoot;
    /**
     * Starts with all bits set (-1) and is lowered to 1 by invalidateAll in the constructor; any
     * nonzero value means a rebind is pending.
     */
    public long dirtyFlags = -1L;

    public AboutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
    }

    public AboutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, so no observable is ever registered and onFieldChange is never
        // needed; the casts must match the view types in the layout or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0, (SimpleTextView) bindings[1], (SimpleTextView) bindings[2], (RecyclerView) bindings[3]);
        layoutRoot = (ConstraintLayout) bindings[0];
        layoutRoot.setTag(null);
        // Attaches this binding to the root view so the binding can be found from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With no expressions to evaluate, running the bindings only clears the pending state.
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
        // Reports any variable id as handled without storing the value, because no field here
        // holds a variable.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
