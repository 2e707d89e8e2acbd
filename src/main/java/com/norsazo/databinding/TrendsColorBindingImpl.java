/*
 * Builds a BaseProductDetailsBinding from a layout whose ids start with trends_, apart from
 * inspiration_color_share. mapBindings fills eleven slots through the id table, and the second
 * constructor casts ten of them into the parent's constructor parameters and keeps the
 * NestedScrollView root from slot 0 itself. The layout has no variables, so rebinding only toggles
 * one dirty bit.
 */
package com.norsazo.databinding;

import android.view.View;

import com.norsazo.hu.dulux.R;

public class TrendsColorBindingImpl extends BaseProductDetailsBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ten ids take slots 1 to 10 with slot 0 left for the root; the constructor below reads them
     * in a different order.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.trends_main_color_layout, 1);
        sViewsWithIds.put(R.id.trends_progress_bar, 2);
        sViewsWithIds.put(R.id.trends_image_view, 3);
        sViewsWithIds.put(R.id.trends_color_title_text_view, 4);
        sViewsWithIds.put(R.id.trends_color_description_text_view, 5);
        sViewsWithIds.put(R.id.trends_color_layout, 6);
        sViewsWithIds.put(R.id.trends_color_name_text_view, 7);
        sViewsWithIds.put(R.id.trends_color_code_text_view, 8);
        sViewsWithIds.put(R.id.trends_heart_image_view, 9);
        sViewsWithIds.put(R.id.inspiration_color_share, 10);
    }
    /**
     * Kept here because the root, slot 0, is not among the ten views passed to the parent.
     */
    public final androidx.core.widget.NestedScrollView mboundView0;
    public long mDirtyFlags = -1L;

    public TrendsColorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public TrendsColorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked case: inspiration_color_share, slot 10, is cast to ImageView and passed first,
        // while slot 2 (trends_progress_bar) is passed last as a ProgressBar. The text slots are
        // cast to android.widget.TextView, so any TextView subclass at those ids passes the cast.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after the root is tagged, so the requested rebind sees the finished binding.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
