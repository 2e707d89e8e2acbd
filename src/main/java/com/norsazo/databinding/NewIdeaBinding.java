/*
 * Binds a new-idea form to typed fields and binds no data. mapBindings fills a ten-slot array:
 * root at 0 and nine id-mapped views at 1 to 9, among them a close image with its layout, a scroll
 * area, a title text, two inputs, a chip-group layout, a relative layout and a done button. The
 * array constructor hands slots 1 to 9 to the base class in that class's own order and keeps the
 * RelativeLayout root. Rebinding only clears dirtyFlags.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleEditText;
import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.hu.dulux.R;

public class NewIdeaBinding extends LoginFormBaseBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Every slot must be unique, below the count 10 given to mapBindings, and equal to the index
     * the array constructor reads for that view.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.linear_layout_close_image, 1);
        VIEWS_WITH_IDS.put(R.id.new_idea_close_image_view, 2);
        VIEWS_WITH_IDS.put(R.id.linear_layout_scrollView, 3);
        VIEWS_WITH_IDS.put(R.id.new_idea_title, 4);
        VIEWS_WITH_IDS.put(R.id.ed_new_idea_title, 5);
        VIEWS_WITH_IDS.put(R.id.linearLayout_chipGroup, 6);
        VIEWS_WITH_IDS.put(R.id.relativeLayout, 7);
        VIEWS_WITH_IDS.put(R.id.ed_description, 8);
        VIEWS_WITH_IDS.put(R.id.btn_done, 9);
    }

    public final RelativeLayout rootLayout;
    /**
     * Holds -1 at creation, 1 after the constructor's invalidateAll and 0 after executeBindings.
     */
    public long dirtyFlags = -1L;

    public NewIdeaBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, INCLUDES, VIEWS_WITH_IDS));
    }

    public NewIdeaBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order runs done (9), description (8), title input (5), chip layout (6), close
        // layout (1), scroll layout (3), close image (2), title text (4), relative layout (7).
        // Slots 1 and 6 are both LinearLayouts, and 3 and 7 both RelativeLayouts, so swapping
        // either pair fails silently instead of throwing.
        super(bindingComponent, root, 0, (SimpleButton) bindings[9], (SimpleEditText) bindings[8], (SimpleEditText) bindings[5], (LinearLayout) bindings[6], (LinearLayout) bindings[1], (RelativeLayout) bindings[3], (ImageView) bindings[2], (SimpleTextView) bindings[4], (RelativeLayout) bindings[7]);
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        // Ties this binding to the root view so it can be fetched from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only marks the binding clean, as there are no expressions to run.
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
        // Reports every variable as handled and keeps none of them.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
