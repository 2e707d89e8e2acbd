/*
 * Binds the add-idea dialog layout. The short constructor scans the inflated view tree once
 * through mapBindings, and the long one casts each found view into the typed base-class fields.
 * The binding then tags its root and marks itself dirty. No layout variables or observable fields
 * are bound, so a rebind only clears the dirty flag.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleEditText;
import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.hu.dulux.R;

public class AddIdeaDialogBinding extends AddIdeaDialogBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is left for the root layout, so
     * the array built by mapBindings needs length 6 here.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.closeButton_dialog, 1);
        sViewsWithIds.put(R.id.tv_warning_multiple_ideas, 2);
        sViewsWithIds.put(R.id.linearLayout_body_dashboard, 3);
        sViewsWithIds.put(R.id.et_enter_new_idea, 4);
        sViewsWithIds.put(R.id.btn_add_this_idea, 5);
    }
    public final LinearLayout rootLayout;

    public AddIdeaDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, AddIdeaDialogBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public AddIdeaDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow sViewsWithIds rather than argument order: for example, the close image
        // comes from slot 1 and the add button from slot 5.
        super(bindingComponent, root, 0
            , (SimpleButton) bindings[5]
            , (ImageView) bindings[1]
            , (SimpleEditText) bindings[4]
            , (LinearLayout) bindings[3]
            , (SimpleTextView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Starts with every bit set. invalidateAll in the constructor then sets it to 1, and
     * executeBindings clears it to 0, which is when hasPendingBindings turns false.
     */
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
