/*
 * Binds a LinearLayout whose mapped children are a frame (slot 1) and a title text (slot 2), both
 * handed to FrameTitleLayoutBinding; the root from slot 0 is kept here as rootLayout. The table is
 * filled in a static block below the methods, and class initialization still completes before any
 * constructor runs. Construction tags the root and sets dirtyFlags to 1, and executeBindings()
 * resets it to 0. There are no variables or observed fields.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsazo.hu.dulux.R;

public class FrameTitleBinding extends FrameTitleLayoutBinding {

    public static final IncludedLayouts INCLUDES = null;

    public static final SparseIntArray VIEWS_WITH_IDS;

    public final LinearLayout rootLayout;

    /**
     * Starts with every bit set so bindings count as pending until the constructor runs invalidateAll().
     */
    public long dirtyFlags = -1L;

    public FrameTitleBinding(final DataBindingComponent pBindingComponent,
        final View pRoot) {
        // Three slots: the root plus the two ids listed in VIEWS_WITH_IDS.
        this(pBindingComponent, pRoot,
            ViewDataBinding.mapBindings(pBindingComponent, pRoot, 3, INCLUDES, VIEWS_WITH_IDS));
    }

    public FrameTitleBinding(final DataBindingComponent pBindingComponent, final View pRoot,
        final Object[] pBindings) {

        super(pBindingComponent, pRoot, 0, (FrameLayout) pBindings[1],
            (TextView) pBindings[2]);

        // Slot 0 is the root and is never listed in VIEWS_WITH_IDS.
        this.rootLayout = (LinearLayout) pBindings[0];
        this.rootLayout.setTag(null);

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

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        // Slot 1 must be a FrameLayout and slot 2 a TextView, because the constructor casts them
        // that way.
        VIEWS_WITH_IDS.put(R.id.frame, 1);
        VIEWS_WITH_IDS.put(R.id.title, 2);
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
