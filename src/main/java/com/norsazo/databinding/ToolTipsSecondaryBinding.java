/*
 * Binds the same tooltip overlay layout as ToolTipsBinding, with identical slot numbers and the
 * same CartSummaryBinding argument order, but refers to ids through the imported R class and the
 * DataBindingComponent type. The one-argument constructor maps 37 slots, and the second casts
 * slots 1 to 36 into the parent, keeps slot 0 as root and calls invalidateAll(). mDirtyFlags is
 * the only state, guarded by the binding's own monitor in all three methods that touch it.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsazo.hu.dulux.R;

public class ToolTipsSecondaryBinding extends CartSummaryBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each id goes to a fixed slot, grouped as login 1 to 7, visualizer 8 to 14, product colour 15
     * to 23, inspiration 24 to 29 and ideas 30 to 36. Changing a number here means changing the
     * matching cast below too.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.login_tooltip_bg_rl, 1);
        sViewsWithIds.put(R.id.login_tooltip_icon_rl, 2);
        sViewsWithIds.put(R.id.login_tooltip_iv, 3);
        sViewsWithIds.put(R.id.login_tooltip_rl, 4);
        sViewsWithIds.put(R.id.login_tooltip_textview, 5);
        sViewsWithIds.put(R.id.login_tooltip_close_button, 6);
        sViewsWithIds.put(R.id.login_tooltip_next_button, 7);
        sViewsWithIds.put(R.id.visualizer_tooltip_bg_rl, 8);
        sViewsWithIds.put(R.id.visualizer_tooltip_icon_ll, 9);
        sViewsWithIds.put(R.id.visualizer_tooltip_rl, 10);
        sViewsWithIds.put(R.id.visualizer_tooltip_textview, 11);
        sViewsWithIds.put(R.id.visualizer_tooltip_close_button, 12);
        sViewsWithIds.put(R.id.visualizer_tooltip_next_button, 13);
        sViewsWithIds.put(R.id.visualizer_tooltip_previous_button, 14);
        sViewsWithIds.put(R.id.product_color_tooltip_bg_rl, 15);
        sViewsWithIds.put(R.id.product_color_tooltip_icon_rl, 16);
        sViewsWithIds.put(R.id.colour_icon_iv, 17);
        sViewsWithIds.put(R.id.product_icon_iv, 18);
        sViewsWithIds.put(R.id.product_color_tooltip_rl, 19);
        sViewsWithIds.put(R.id.product_color_tooltip_tv, 20);
        sViewsWithIds.put(R.id.product_color_tooltip_close_button, 21);
        sViewsWithIds.put(R.id.product_color_tooltip_next_button, 22);
        sViewsWithIds.put(R.id.product_color_tooltip_previous_button, 23);
        sViewsWithIds.put(R.id.inspiration_tooltip_bg_rl, 24);
        sViewsWithIds.put(R.id.inspiration_tooltip_rl, 25);
        sViewsWithIds.put(R.id.inspiration_tooltip_tv, 26);
        sViewsWithIds.put(R.id.inspiration_tooltip_close_button, 27);
        sViewsWithIds.put(R.id.inspiration_tooltip_next_button, 28);
        sViewsWithIds.put(R.id.inspiration_tooltip_previous_button, 29);
        sViewsWithIds.put(R.id.ideas_tooltip_bg_rl, 30);
        sViewsWithIds.put(R.id.ideas_tooltip_icon_rl, 31);
        sViewsWithIds.put(R.id.ideas_tooltip_rl, 32);
        sViewsWithIds.put(R.id.ideas_tooltip_tv, 33);
        sViewsWithIds.put(R.id.ideas_tooltip_close_button, 34);
        sViewsWithIds.put(R.id.ideas_tooltip_next_button, 35);
        sViewsWithIds.put(R.id.ideas_tooltip_previous_button, 36);
    }
    /**
     * Starts with all bits set, so hasPendingBindings() reports true before the first
     * executeBindings().
     */
    public long mDirtyFlags = -1L;
    // views
    public final RelativeLayout root;

    public ToolTipsSecondaryBinding(DataBindingComponent bindingComponent, View view) {
        // The length 37 equals the root slot plus the 36 id slots.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 37, sIncludes, sViewsWithIds));
    }
    public ToolTipsSecondaryBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The parent receives views in its own parameter order: the colour icon at 17, then ideas
        // 30, 34, 31, 35, 36, 32, 33, inspiration 24, 27, 28, 29, 25, 26, login 1, 6, 2, 3, 7, 4,
        // 5, product colour 15, 21, 16, 22, 23, 19, 20, the product icon at 18, and visualizer 8,
        // 12, 9, 13, 14, 10, 11. A view whose type differs from its cast, such as slot 9 not being
        // a LinearLayout, throws ClassCastException.
        super(bindingComponent, view, 0
            , (android.widget.ImageView) bindings[17]
            , (android.view.View) bindings[30]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.LinearLayout) bindings[31]
            , (com.norsazo.framework.base.SimpleButton) bindings[35]
            , (com.norsazo.framework.base.SimpleTextView) bindings[36]
            , (android.widget.RelativeLayout) bindings[32]
            , (com.norsazo.framework.base.SimpleTextView) bindings[33]
            , (android.view.View) bindings[24]
            , (android.widget.ImageView) bindings[27]
            , (com.norsazo.framework.base.SimpleButton) bindings[28]
            , (com.norsazo.framework.base.SimpleTextView) bindings[29]
            , (android.widget.RelativeLayout) bindings[25]
            , (com.norsazo.framework.base.SimpleTextView) bindings[26]
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.norsazo.framework.base.SimpleButton) bindings[7]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.norsazo.framework.base.SimpleTextView) bindings[5]
            , (android.view.View) bindings[15]
            , (android.widget.ImageView) bindings[21]
            , (android.view.View) bindings[16]
            , (com.norsazo.framework.base.SimpleButton) bindings[22]
            , (com.norsazo.framework.base.SimpleTextView) bindings[23]
            , (android.widget.RelativeLayout) bindings[19]
            , (com.norsazo.framework.base.SimpleTextView) bindings[20]
            , (android.widget.ImageView) bindings[18]
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (com.norsazo.framework.base.SimpleButton) bindings[13]
            , (com.norsazo.framework.base.SimpleTextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.norsazo.framework.base.SimpleTextView) bindings[11]
            );
        this.root = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout tag on the root before setRootTag(view) attaches this binding to view.
        this.root.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
    // Clears the pending dirty flags.
    @Override
    public void executeBindings() {
        synchronized(this) {
                // No view reads a variable, so clearing the flag is the whole rebind.
                mDirtyFlags = 0L;
        }
    }
    // Reports whether any binding is still pending.
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, so both the starting -1 and the 1 from invalidateAll()
            // report pending.
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
    // Marks everything dirty and requests a rebind.
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Nothing is stored, because the layout has no variables, and true is returned for every
        // id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent got local field count 0, so no observable is watched and false is returned
        // for every change.
        return false;
    }
}
