/*
 * Binds a grid item layout with a favourite icon to typed fields and binds no data. mapBindings
 * fills a three-slot array with the root at slot 0, the grid view at 1 and the icon at 2. The
 * array constructor passes slots 2 and 1, in that order, to the base class and keeps the
 * RelativeLayout root. Rebinding only clears dirtyFlags.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.norsazo.hu.dulux.R;

public class GridItemBinding extends IconDividerBaseBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Slots must stay below the count of 3 given to mapBindings.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.paint_inner_child_grid, 1);
        VIEWS_WITH_IDS.put(R.id.paint_inner_child_fav_icon, 2);
    }

    public final RelativeLayout rootLayout;
    /**
     * -1 at creation, 1 after the constructor's invalidateAll, 0 once bindings have executed.
     */
    public long dirtyFlags = -1L;

    public GridItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
    }

    public GridItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is passed as a plain View, so any view type there is accepted; slot 2 must be an
        // ImageView or the cast fails.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (View) bindings[1]);
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        // Links this binding to the root view for later lookup.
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
        // Returns true for every id without keeping the value, as nothing here is bound to a
        // variable.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
