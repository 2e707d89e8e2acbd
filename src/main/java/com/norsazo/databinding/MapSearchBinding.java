/*
 * Binds a FrameLayout root holding an included full_screen_progress_bar layout, two
 * FloatingActionButtons and four LinearLayouts, and hands them to FloatingButtonsBaseBinding. The
 * view constructor maps eight slots. The array constructor casts them, registers pvProgressBar as
 * a child binding and marks both dirty. Rebind state flows downward: invalidateAll invalidates
 * pvProgressBar too, hasPendingBindings checks both, and executeBindings clears its own flag
 * before running the child's bindings.
 */
package com.norsazo.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsazo.hu.dulux.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class MapSearchBinding extends FloatingButtonsBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The include sits inside slot 0, the root, and its binding takes slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"full_screen_progress_bar"}, new int[]{1}, new int[]{R.layout.full_screen_progress_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.map_component, 2);
        sViewsWithIds.put(R.id.search_component, 3);
        sViewsWithIds.put(R.id.fbListBtn, 4);
        sViewsWithIds.put(R.id.fbGpsBtn, 5);
        sViewsWithIds.put(R.id.info_component, 6);
        sViewsWithIds.put(R.id.flParent, 7);
    }
    @NonNull
    public final FrameLayout root;
    public long mDirtyFlags = -1L;

    public MapSearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Eight slots: 0 is the root, 1 is the progress bar binding, and 2 to 7 are the ids above.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view,  8, sIncludes, sViewsWithIds));
    }
    @SuppressLint("RestrictedApi")
    public MapSearchBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Local field count is 1. The cast list follows the superclass parameter order, not slot
        // order: slot 1, then 5, 4, 7, 6, 2 and 3.
        super(bindingComponent, view, 1
                , (ProgressFrameBaseBinding) bindings[1]
                , (FloatingActionButton) bindings[5]
                , (FloatingActionButton) bindings[4]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[3]
             );
        // Makes the included binding send its rebind requests through this binding rather than
        // scheduling them on its own.
        setContainedBinding(this.pvProgressBar);
        this.root = (FrameLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 marks this binding dirty, and the child gets its own invalidate next.
            mDirtyFlags = 0x2L;
        }
        pvProgressBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work even when this binding is clean if the progress bar binding still
        // has some.
        if (pvProgressBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings now instead of leaving them for a separate pass.
        ViewDataBinding.executeBindingsOn(pvProgressBar);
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
