/*
 * Turns an inflated view tree into a HomeBinding. The two-argument constructor has
 * ViewDataBinding.mapBindings walk the tree and fill an eight-slot array using the id table below,
 * and the three-argument constructor casts each slot into its field, tags the root, then schedules
 * a rebind. The layout has no variables, so rebinding only sets and clears one dirty bit.
 */
package com.norsazo.databinding;

import android.view.View;

import com.norsazo.hu.dulux.R;

public class HomeBindingImpl extends HomeBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is kept for the root view, so the seven ids take slots 1 to 7; changing a number here
     * without changing the matching bindings index below routes a view into the wrong field.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.llTopBar, 1);
        sViewsWithIds.put(R.id.ivColorPicker, 2);
        sViewsWithIds.put(R.id.home_page_hue_bar_layout, 3);
        sViewsWithIds.put(R.id.welcomeContainer, 4);
        sViewsWithIds.put(R.id.WelcomeTitle, 5);
        sViewsWithIds.put(R.id.ll_recentlyViewedItem_displayContainer_parent, 6);
        sViewsWithIds.put(R.id.widget_recycler, 7);
    }
    public final android.widget.FrameLayout mboundView0;
    public long mDirtyFlags = -1L;

    public HomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public HomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked case: R.id.WelcomeTitle is slot 5, so bindings[5] becomes welcomeTitle; a view of
        // another class at that id throws ClassCastException, and an id absent from the layout
        // leaves the field null.
        super(bindingComponent, root, 0
            , (com.norsazo.framework.base.SimpleTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last so the rebind it requests runs against a fully assigned object.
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
