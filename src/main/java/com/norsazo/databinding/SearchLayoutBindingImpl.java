/*
 * Builds a SearchLayoutBinding from an inflated layout. mapBindings fills nine slots through the
 * id table, and the second constructor casts them into the parent's fields. The root's tag is then
 * cleared, the binding is recorded on the root and a rebind is requested. No variables or observed
 * fields exist, so rebinds set nothing.
 */
package com.norsazo.databinding;

import android.view.View;

import com.norsazo.hu.dulux.R;

public class SearchLayoutBindingImpl extends SearchLayoutBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers do not follow the parent's parameter order: base_container has the last slot,
     * 8, but is the second view argument.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cv_text_search, 1);
        sViewsWithIds.put(R.id.ed_text_search, 2);
        sViewsWithIds.put(R.id.collections_filter_main_view, 3);
        sViewsWithIds.put(R.id.collections_filter_iv, 4);
        sViewsWithIds.put(R.id.collections_filter_text, 5);
        sViewsWithIds.put(R.id.view, 6);
        sViewsWithIds.put(R.id.progressbar, 7);
        sViewsWithIds.put(R.id.base_container, 8);
    }
    public long mDirtyFlags = -1L;

    public SearchLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Nine slots: eight ids plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public SearchLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked case: ed_text_search is slot 2, so bindings[2] is cast to SimpleSearchEditText
        // and becomes searchEditText; the plain-View slot 6 (id view) becomes dividerView.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (com.norsazo.framework.base.SimpleTextView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (com.norsazo.framework.base.SimpleSearchEditText) bindings[2]
            , (android.widget.ProgressBar) bindings[7]
            , (android.view.View) bindings[6]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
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
        // Clearing to 0 ends the pending state; the view fields are untouched.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
