/*
 * Binds a progress layout whose root is a FrameLayout. The guideline, info text and progress bar
 * go to ProgressGuideBaseBinding, and the root frame is kept here. The short constructor scans the
 * tree into a 4-slot array, and the long one casts each slot, tags the root and requests a rebind.
 * No variables or observables are bound, so the only state is dirtyFlags.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.hu.dulux.R;

public class ProgressInfoBinding extends ProgressGuideBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 3 line up with the base constructor's parameter order, so the three views pass
     * straight through. Slot 0 is the root frame.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guide, 1);
        sViewsWithIds.put(R.id.infoMsgTxt, 2);
        sViewsWithIds.put(R.id.progressBar1, 3);
    }
    public final FrameLayout rootFrame;

    public ProgressInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ProgressInfoBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ProgressInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Guideline) bindings[1]
            , (SimpleTextView) bindings[2]
            , (ProgressBar) bindings[3]
            );
        this.rootFrame = (FrameLayout) bindings[0];
        // Clears the root frame's plain tag before setRootTag links the root back to this binding.
        this.rootFrame.setTag(null);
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

    /**
     * Clears dirtyFlags under the same lock used by hasPendingBindings and invalidateAll, without
     * updating any view.
     */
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
