/*
 * Binds a dialog layout whose LinearLayout root holds a close image (closeButton_dialog), an inner
 * LinearLayout (linearLayout_body_dashboard), a message text (paint_dialog_msg) and a button
 * (btn_ok). mapBindings collects them into a five-slot array. The second constructor passes slots
 * 4, 1, 2 and 3 to ButtonImageBaseBinding in that order and keeps slot 0 as rootLayout. With no
 * bound variables, dirtyFlags only records whether a rebind is pending.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.hu.dulux.R;

public class PaintDialogBinding extends ButtonImageBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.closeButton_dialog, 1);
        sViewsWithIds.put(R.id.linearLayout_body_dashboard, 2);
        sViewsWithIds.put(R.id.paint_dialog_msg, 3);
        sViewsWithIds.put(R.id.btn_ok, 4);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public long dirtyFlags = -1L;

    public PaintDialogBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0 plus the four ids mapped above at 1 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public PaintDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The button from slot 4 goes first to match the superclass parameters; putting a slot at
        // a position of another type makes its cast throw ClassCastException.
        super(bindingComponent, root, 0
            , (SimpleButton) bindings[4]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[2]
            , (SimpleTextView) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0;
        }
    }
    /**
     * True from construction until the first executeBindings, and again after each invalidateAll.
     */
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
            dirtyFlags = 1;
        }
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
