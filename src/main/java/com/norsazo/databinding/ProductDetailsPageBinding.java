/*
 * Binds a FrameLayout root that contains a LinearLayout and two included layouts, and passes the
 * two child bindings, along with a further LinearLayout found by id, to
 * AbstractStepProgressBinding. mapBindings uses sIncludes to create each include's own binding in
 * its slot. invalidateAll, hasPendingBindings and executeBindings each act on this binding first
 * and then forward to both child bindings, so one call on the page covers the includes too.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsazo.hu.dulux.R;

public class ProductDetailsPageBinding extends AbstractStepProgressBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized for the five slots. Index 0, the root, includes full_screen_progress_bar at slot
        // 3; index 1, the section container, includes news_letter_layout at slot 2; slot 4 comes
        // from the id map.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"full_screen_progress_bar"}, new int[] {3}, new int[] {com.norsazo.hu.dulux.R.layout.full_screen_progress_bar});
        sIncludes.setIncludes(1, new String[] {"news_letter_layout"}, new int[] {2}, new int[] {com.norsazo.hu.dulux.R.layout.news_letter_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.product_details_page_container_section, 4);
    }
    // views
    public final android.widget.FrameLayout frameRoot;
    public final android.widget.LinearLayout sectionContainer;

    public long mDirtyFlags = -1L;

    public ProductDetailsPageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ProductDetailsPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 as the local field count, and slots 3 and 2 are cast to binding types rather
        // than views. Both includes must be present, because the constructor's invalidateAll calls
        // methods on the two child bindings.
        super(bindingComponent, root, 2
                , (com.norsazo.databinding.ProgressFrameBaseBinding) bindings[3]
                , (com.norsazo.databinding.NewsLetterItemBaseBinding) bindings[2]
                , (android.widget.LinearLayout) bindings[4]
        );
        // Marks the child binding as contained by this one, so its own rebind requests are routed
        // through this binding.
        setContainedBinding(this.progressBarLayout);
        this.frameRoot = (android.widget.FrameLayout) bindings[0];
        this.frameRoot.setTag(null);
        this.sectionContainer = (android.widget.LinearLayout) bindings[1];
        this.sectionContainer.setTag(null);
        setContainedBinding(this.includedContent);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 marks the page itself dirty; the children are invalidated separately right
            // after, and each tracks its own flags.
            mDirtyFlags = 0x4L;
        }
        includedContent.invalidateAll();
        progressBarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedContent.hasPendingBindings()) {
            return true;
        }
        if (progressBarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Clears this binding's flag, then runs each child's pending bindings, so the page's own state
     * is reset before the children are handled.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedContent);
        executeBindingsOn(progressBarLayout);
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
