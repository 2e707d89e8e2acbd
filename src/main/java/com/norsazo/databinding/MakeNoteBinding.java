/*
 * Binds a two-field note form with cancel and done buttons to typed fields, binding no data.
 * mapBindings fills a five-slot array: root at 0, then title and description inputs at 1 and 2,
 * then cancel and done buttons at 3 and 4. The array constructor gives the base class the buttons
 * first and then the inputs in reverse slot order. Rebinds only clear dirtyFlags.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleEditText;
import com.norsazo.hu.dulux.R;

public class MakeNoteBinding extends FormButtonsBaseBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Slot numbers must agree with the indices read in the array constructor and stay below 5.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.et_title_make_note, 1);
        VIEWS_WITH_IDS.put(R.id.et_description_make_note, 2);
        VIEWS_WITH_IDS.put(R.id.btn_cancel_make_note, 3);
        VIEWS_WITH_IDS.put(R.id.btn_done_make_note, 4);
    }

    public final LinearLayout rootLayout;
    /**
     * Begins at -1, becomes 1 through invalidateAll in the constructor, and returns to 0 after
     * executeBindings.
     */
    public long dirtyFlags = -1L;

    public MakeNoteBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS));
    }

    public MakeNoteBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives cancel (3), done (4), description (2) and title (1). Swapping
        // slots 1 and 2 would exchange the two edit texts without any cast error, because both are
        // SimpleEditText.
        super(bindingComponent, root, 0, (SimpleButton) bindings[3], (SimpleButton) bindings[4], (SimpleEditText) bindings[2], (SimpleEditText) bindings[1]);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        // Stores this binding on the root view so the view can lead back to it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No expressions exist, so executing only marks the binding up to date.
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
        // Every variable id is reported as handled and its value dropped, since no field holds a
        // variable.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
