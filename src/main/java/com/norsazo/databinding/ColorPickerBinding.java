/*
 * Binds a picker layout rooted in a ScrollView. It passes the launch button (slot 2) and the
 * background image (slot 1) to ButtonImageBinding and keeps the root itself as rootScrollView.
 * VIEWS_WITH_IDS is filled in a static block placed after the methods, but Java completes class
 * initialization before any instance exists, so the two-argument constructor always sees the
 * filled table. There are no variables or observed fields; dirtyFlags alone tracks pending work.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleButton;
import com.norsazo.hu.dulux.R;

public class ColorPickerBinding extends ButtonImageBinding {

    public static final IncludedLayouts INCLUDES = null;

    /**
     * Declared here but assigned in the static block near the end of the class.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;

    public final ScrollView rootScrollView;

    /**
     * Every bit is set until the constructor's call to invalidateAll() sets the flag to 1.
     */
    public long dirtyFlags = -1L;

    public ColorPickerBinding(final DataBindingComponent pBindingComponent,
        final View pRoot) {
        // Three slots: 0 for the root scroll view, and 1 and 2 for the mapped ids.
        this(pBindingComponent, pRoot,
            ViewDataBinding.mapBindings(pBindingComponent, pRoot, 3, INCLUDES, VIEWS_WITH_IDS));
    }

    public ColorPickerBinding(final DataBindingComponent pBindingComponent, final View pRoot,
        final Object[] pBindings) {

        super(pBindingComponent, pRoot, 0, (SimpleButton) pBindings[2],
            (ImageView) pBindings[1]);

        this.rootScrollView = (ScrollView) pBindings[0];
        this.rootScrollView.setTag(null);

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
        // These slot numbers must match the casts in the array constructor, which reads slot 1 as
        // an ImageView and slot 2 as a SimpleButton.
        VIEWS_WITH_IDS.put(R.id.picker_background, 1);
        VIEWS_WITH_IDS.put(R.id.launch_button, 2);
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
