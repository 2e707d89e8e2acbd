/*
 * Binds a color-code layout made of a plain view and a text view. It hands slot 0, the text and
 * the plain view to ContainerBindingBase rather than keeping a root field of its own. Construction
 * scans the tree once, tags the root and marks the binding dirty, and executeBindings only clears
 * that mark.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.hu.dulux.R;

public class ColorCodeBinding3 extends ContainerBindingBase  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Two ids take slots 1 and 2, and slot 0 holds the root, hence the count of 3 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.view_color_code, 1);
        sViewsWithIds.put(R.id.tv_colorcode_color_page, 2);
    }

    public ColorCodeBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ColorCodeBinding3.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ColorCodeBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root found by mapBindings, and slot 2 (the text) is passed before slot 1
        // (the plain view).
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (SimpleTextView) bindings[2]
            , (View) bindings[1]
            );
        // container is inherited from ContainerBindingBase, so it is only read here after the
        // super call has returned.
        this.container.setTag(null);
        setRootTag(root);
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
