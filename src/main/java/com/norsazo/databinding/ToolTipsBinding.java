/*
 * Binds a tooltip overlay whose root RelativeLayout holds five tooltip groups (login, visualizer,
 * product colour, inspiration and ideas), each with a background, a container, a text and a close
 * button plus next or previous buttons. The one-argument constructor has mapBindings fill a
 * 37-slot array, and the second casts 36 slots into the CartSummaryBinding constructor and keeps
 * slot 0 as root. No variables are bound, so mDirtyFlags is the only state: invalidateAll() sets
 * it, executeBindings() clears it and hasPendingBindings() reads it.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

public class ToolTipsBinding extends CartSummaryBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each tooltip view id to its slot in groups: login 1 to 7, visualizer 8 to 14, product
     * colour 15 to 23, inspiration 24 to 29 and ideas 30 to 36. Slot 0 stays for the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.norsazo.hu.dulux.R.id.login_tooltip_bg_rl, 1);
        sViewsWithIds.put(com.norsazo.hu.dulux.R.id.login_tooltip_icon_rl, 2);
        sViewsWithIds.put(com.norsazo.hu.dulux.R.id.login_tooltip_iv, 3);
        sViewsWithIds.put(com.norsazo.hu.dulux.R.id.login_tooltip_rl, 4);
        sViewsWithIds.put(com.norsazo.hu.dulux.R.id.login_tooltip_textview, 5);
        sViewsWithIds.put(com.norsazo.hu.dulux.R.id.login_tooltip_close_button, 6);
        sViewsWithIds.put(com.norsazo.hu.dulux.R.id.login_tooltip_next_button, 7);
        sViewsWithIds.put(com.norsazo.hu.dulux.R.id.visualizer_tooltip_bg_rl, 8);
        sViewsWithIds.put(com.norsazo.hu.dulux.R.id.visualizer_tooltip_icon_ll, 9);
        sViewsWithIds.put(com.norsazo.hu.dulux.R.id.visualizer_tooltip_rl, 10);
        sViewsWithIds.put(com.norsazo.hu.dulux.R.id.visualizer_tooltip_textview, 11);
        sViewsWithIds.put(com.norsazo.hu.dulux.R.id.visualizer_tooltip_close_button, 12);
        sViewsWithIds.put(com.norsazo.hu.dulux.R.id.visualizer_tooltip_next_button, 13);
        sViewsWithIds.put(com.norsazo.hu.dulux.R.id.visualizer_tooltip_previous_button, 14);
        sViewsWithIds.put(com.norsazo.hu.dulux.R.id.product_color_tooltip_bg_rl, 15);
        sViewsWithIds.put(com.norsazo.hu.dulux.R.id.product_color_tooltip_icon_rl, 16);
        sViewsWithIds.put(com.norsazo.hu.dulux.R.id.colour_icon_iv, 17);
        sViewsWithIds.put(com.norsazo.hu.dulux.R.id.product_icon_iv, 18);
        sViewsWithIds.put(com.norsazo.hu.dulux.R.id.product_color_tooltip_rl, 19);
        sViewsWithIds.put(com.norsazo.hu.dulux.R.id.product_color_tooltip_tv, 20);
        sViewsWithIds.put(com.norsazo.hu.dulux.R.id.product_color_tooltip_close_button, 21);
        sViewsWithIds.put(com.norsazo.hu.dulux.R.id.product_color_tooltip_next_button, 22);
        sViewsWithIds.put(com.norsazo.hu.dulux.R.id.product_color_tooltip_previous_button, 23);
        sViewsWithIds.put(com.norsazo.hu.dulux.R.id.inspiration_tooltip_bg_rl, 24);
        sViewsWithIds.put(com.norsazo.hu.dulux.R.id.inspiration_tooltip_rl, 25);
        sViewsWithIds.put(com.norsazo.hu.dulux.R.id.inspiration_tooltip_tv, 26);
        sViewsWithIds.put(com.norsazo.hu.dulux.R.id.inspiration_tooltip_close_button, 27);
        sViewsWithIds.put(com.norsazo.hu.dulux.R.id.inspiration_tooltip_next_button, 28);
        sViewsWithIds.put(com.norsazo.hu.dulux.R.id.inspiration_tooltip_previous_button, 29);
        sViewsWithIds.put(com.norsazo.hu.dulux.R.id.ideas_tooltip_bg_rl, 30);
        sViewsWithIds.put(com.norsazo.hu.dulux.R.id.ideas_tooltip_icon_rl, 31);
        sViewsWithIds.put(com.norsazo.hu.dulux.R.id.ideas_tooltip_rl, 32);
        sViewsWithIds.put(com.norsazo.hu.dulux.R.id.ideas_tooltip_tv, 33);
        sViewsWithIds.put(com.norsazo.hu.dulux.R.id.ideas_tooltip_close_button, 34);
        sViewsWithIds.put(com.norsazo.hu.dulux.R.id.ideas_tooltip_next_button, 35);
        sViewsWithIds.put(com.norsazo.hu.dulux.R.id.ideas_tooltip_previous_button, 36);
    }
    /**
     * All bits are set at start, so a rebind is pending from construction; invalidateAll() in the
     * constructor then lowers it to 1, which is still pending.
     */
    public long mDirtyFlags = -1L;
    // views
    public final RelativeLayout root;

    public ToolTipsBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // 37 is root slot 0 plus id slots 1 to 36, so the length follows the highest slot in
        // sViewsWithIds.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 37, sIncludes, sViewsWithIds));
    }
    public ToolTipsBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: the colour icon at 17,
        // then the ideas, inspiration, login and product colour groups, the product icon at 18,
        // then visualizer. Inside a group they go background, close, icon, next, previous,
        // container, text; login adds its image after its icon and has no previous, and
        // inspiration has no icon. For example, ideas passes 30, 34, 31, 35, 36, 32, 33, so its
        // close button at 34 goes third as an ImageView.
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
        // Slot 0 is kept here rather than passed to the parent. The ideas and visualizer icons
        // above are cast to LinearLayout, and any view whose type differs from its cast throws
        // ClassCastException.
        this.root = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout tag on the root before setRootTag(view) attaches this binding to view.
        this.root.setTag(null);
        setRootTag(view);
        // Sets mDirtyFlags to 1 and requests a rebind; the later executeBindings() only clears the
        // flag, since no view depends on a variable.
        invalidateAll();
    }
    // Clears the pending dirty flags.
    @Override
    public void executeBindings() {
        // Locks on this binding so the flag does not change midway against hasPendingBindings() or invalidateAll() on another
        // thread.
        synchronized(this) {
                mDirtyFlags = 0L;
        }
    }
    // Reports whether any binding is still pending.
    @Override
    public boolean hasPendingBindings() {
        // The read is locked with the same monitor as the writes in executeBindings() and invalidateAll().
        synchronized(this) {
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
        // The request is made after the lock is released, with the flag already at 1.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist in this layout, so the value is not stored and true comes back for
        // every id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field count 0 was passed to the parent, so no observable is registered and no
        // field change marks the binding dirty.
        return false;
    }
}
