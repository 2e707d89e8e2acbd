/*
 * Binds a LinearLayout root with three SimpleTextView children and hands them to
 * NewsLetterItemBaseBinding, keeping the root here. mapBindings fills a four-slot array with the
 * root at slot 0, and the second constructor casts each slot. No variables or observable fields
 * are bound, so rebinding only clears a dirty flag.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsazo.hu.dulux.R;

public class NewsLetterItemBinding extends NewsLetterItemBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.news_letter_item_title, 1);
        sViewsWithIds.put(R.id.news_letter_item_sub_title, 2);
        sViewsWithIds.put(R.id.news_letter_item_email, 3);
    }
    // views
    public final android.widget.LinearLayout rootLayout;

    public long mDirtyFlags = -1L;

    public NewsLetterItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public NewsLetterItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes email, subtitle, title, while sViewsWithIds numbers them title 1,
        // subtitle 2, email 3, so the slots are passed in reverse as 3, 2, 1.
        super(bindingComponent, root, 0
                , (com.norsazo.framework.base.SimpleTextView) bindings[3]
                , (com.norsazo.framework.base.SimpleTextView) bindings[2]
                , (com.norsazo.framework.base.SimpleTextView) bindings[1]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only resets the dirty flag; with no variables there are no expressions to evaluate and no
     * views to update.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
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
