/*
 * Resolves the golden-questions panel's views for RecyclerPanelBinding, with no data variables to
 * bind. mapBindings fills ten slots: slot 0 is the root ConstraintLayout and slots 1 to 9 are the
 * ids below. The constructor hands those to the parent in the parent's parameter order.
 * invalidateAll sets the dirty flag, hasPendingBindings reports it and executeBindings clears it
 * without writing to any view.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.hu.dulux.R;

public class GoldenQuestionsBinding extends RecyclerPanelBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Nine ids fill slots 1 to 9; the array length of 10 passed to mapBindings below must stay
        // one more than the highest slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.golden_questions_close_layout, 1);
        sViewsWithIds.put(R.id.golden_questions_close, 2);
        sViewsWithIds.put(R.id.golden_questions_content_layout, 3);
        sViewsWithIds.put(R.id.golden_questions_title, 4);
        sViewsWithIds.put(R.id.golden_questions_sub_title, 5);
        sViewsWithIds.put(R.id.golden_questions_recycler_view, 6);
        sViewsWithIds.put(R.id.golden_questions_submit_button, 7);
        sViewsWithIds.put(R.id.golden_questions_skip, 8);
        sViewsWithIds.put(R.id.golden_questions_progress_bar, 9);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    public GoldenQuestionsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public GoldenQuestionsBinding(DataBindingComponent bindingComponent, View root, Object[]
            bindings) {
        // Casts follow the parent's parameters: the close image from slot 2 comes first, the
        // progress slot 9 is a FrameLayout, and the submit button in slot 7 is a SimpleButton.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[3], (FrameLayout) bindings[9], (RecyclerView) bindings[6], (SimpleTextView) bindings[8], (SimpleTextView) bindings[5], (SimpleButton) bindings[7], (SimpleTextView) bindings[4]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last, so the binding starts with a pending rebind only after every view field is
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Nothing is stored for any variable id, and the result is true for all of them.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
