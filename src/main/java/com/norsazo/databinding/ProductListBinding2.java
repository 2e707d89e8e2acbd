/*
 * Binds a product list screen and one included newsletter layout, whose binding it keeps in step.
 * The screen has a filter bar, chip group, scroll view, progress bar and no-data view. mapBindings
 * fills eleven slots: slot 0 is headerLayout, slot 1 is contentLayout, slot 3 is the included
 * binding, and the rest come from sViewsWithIds. invalidateAll, hasPendingBindings and
 * executeBindings handle this binding's own dirtyFlags, then forward the same call to
 * toolbarInclude.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.hu.dulux.R;
import com.google.android.material.chip.ChipGroup;

public class ProductListBinding2 extends IdeasBinding {
	public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(11);
	public static final SparseIntArray sViewsWithIds;
	static {
		// contentLayout (slot 1) holds the news_letter_layout include, bound into slot 3, which is
		// why the id table below skips 3.
		sIncludes.setIncludes(1, new String[]{"news_letter_layout"}, new int[]{3}, new int[]{R.layout.news_letter_layout});
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.product_no_data_view,2);
		sViewsWithIds.put(R.id.prod_filter_view,4);
		sViewsWithIds.put(R.id.prod_filter,5);
		sViewsWithIds.put(R.id.prod_filter_text,6);
		sViewsWithIds.put(R.id.product_progress_bar,7);
		sViewsWithIds.put(R.id.product_filter_items,8);
		sViewsWithIds.put(R.id.product_list_scroll_view,9);
		sViewsWithIds.put(R.id.product_list_view,10);
	}
	public long dirtyFlags = -1L;
	public final LinearLayout headerLayout;
	public final LinearLayout contentLayout;

	public ProductListBinding2(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
	}
	public ProductListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Passes 1 as the local field count; the bit invalidateAll sets, 2 (1 << 1), is the first
		// bit past that one field.
		super(bindingComponent, root, 1, (NewsLetterItemBaseBinding) bindings[3], (ImageView) bindings[5], (SimpleTextView) bindings[6], (LinearLayout) bindings[4], (ChipGroup) bindings[8], (NestedScrollView) bindings[9], (LinearLayout) bindings[10], (View) bindings[2], (ProgressBar) bindings[7]);
		this.headerLayout = (LinearLayout) bindings[0];
		this.headerLayout.setTag(null);
		this.contentLayout = (LinearLayout) bindings[1];
		this.contentLayout.setTag(null);
		// Registering the include as contained routes its rebind requests through this binding.
		setContainedBinding(this.toolbarInclude);
		setRootTag(root);
		invalidateAll();
	}
	@Override
	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 2L;
		}
		toolbarInclude.invalidateAll();
		requestRebind();
	}
	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0L) {
				return true;
			}
		}
		// Pending work in the include also counts, so this returns true even when this binding's
		// own flags are clear.
		if (toolbarInclude.hasPendingBindings()) {
			return true;
		}
		return false;
	}
	@Override
	public void executeBindings() {
		synchronized (this) {
			dirtyFlags = 0L;
		}
		ViewDataBinding.executeBindingsOn(toolbarInclude);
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
