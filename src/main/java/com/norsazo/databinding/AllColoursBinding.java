/*
 * Binds the all-colours screen layout to its views without any data variables. The static id table
 * tells mapBindings which array slot each view lands in, and the constructor hands those slots to
 * the parent class. The dirty-flag methods only track whether a rebind is pending, and
 * executeBindings writes nothing to the views, so the class works as a typed view holder.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.hu.dulux.R;

public class AllColoursBinding extends RecyclerListBinding2  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is left for the root, so the
        // seven ids fill slots 1 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_all_colours_hue_bar_layout, 1);
        sViewsWithIds.put(R.id.all_colour__title_layout, 2);
        sViewsWithIds.put(R.id.all_colour_title_text_view, 3);
        sViewsWithIds.put(R.id.all_colour_title_left_line, 4);
        sViewsWithIds.put(R.id.all_colour_title_right_line, 5);
        sViewsWithIds.put(R.id.rv_color_palete_all_color_for_product, 6);
        sViewsWithIds.put(R.id.color_progress_bar, 7);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    public AllColoursBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 8 is the root slot plus the seven mapped ids, so every slot number in the
        // table stays below it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public AllColoursBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must follow the parent constructor's parameter order, not slot order; for
        // example slot 2, the title RelativeLayout, is passed first.
        super(bindingComponent, root, 0, (RelativeLayout) bindings[2], (View) bindings[4], (View) bindings[5], (TextView) bindings[3], (ProgressBar) bindings[7], (LinearLayout) bindings[1], (RecyclerView) bindings[6]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This replaces the all-ones start value with a single bit, which still counts as
            // pending until executeBindings sets it to zero.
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
