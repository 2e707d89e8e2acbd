/*
 * Binds a store-search layout with a FrameLayout root and nine named views, among them a search
 * field, a filter frame and icon, a results RelativeLayout and a RecyclerView. The tree is mapped
 * into ten slots, and the named views are cast and passed to the SearchBindingBase constructor.
 * Without variables, the dirty flag toggled by invalidateAll() and executeBindings() is the only
 * state.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleSearchEditText;
import com.norsazo.hu.dulux.R;

public class StoreSearchBinding extends SearchBindingBase {

	public final FrameLayout mboundView0;
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Ids take slots 1 to 9 in the order put here. With the root at slot 0, the mapping count is
	 * 10.
	 */
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		sViewsWithIds.put(R.id.llSearchItems, 1);
		sViewsWithIds.put(R.id.edStoreSearch, 2);
		sViewsWithIds.put(R.id.flFilter, 3);
		sViewsWithIds.put(R.id.ivFilter, 4);
		sViewsWithIds.put(R.id.tvFilterCount, 5);
		sViewsWithIds.put(R.id.btnSearchThisArea, 6);
		sViewsWithIds.put(R.id.rlResults, 7);
		sViewsWithIds.put(R.id.rvSearchResults, 8);
		sViewsWithIds.put(R.id.llEmptyView, 9);
	}

	public long mDirtyFlags = -1L;

	public StoreSearchBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent,
				root, 10, sIncludes, sViewsWithIds));
	}
	public StoreSearchBinding(DataBindingComponent bindingComponent,
			View root, Object[] bindings) {
		// Passed in the base constructor's parameter order: btnSearchThisArea (slot 6),
		// edStoreSearch (2), flFilter (3), ivFilter (4), llEmptyView (9), llSearchItems (1),
		// rlResults (7), rvSearchResults (8), tvFilterCount (5). Each cast must match the layout's
		// view type, or construction throws ClassCastException.
		super(bindingComponent, root, 0,
				(SimpleButton) bindings[6],
				(SimpleSearchEditText) bindings[2],
				(FrameLayout) bindings[3],
				(ImageView) bindings[4],
				(LinearLayout) bindings[9],
				(LinearLayout) bindings[1],
				(RelativeLayout) bindings[7],
				(RecyclerView) bindings[8],
				(TextView) bindings[5]);
		// The FrameLayout root is kept here and its mapping tag cleared before setRootTag stores
		// this binding on it.
		this.mboundView0 = (FrameLayout) bindings[0];
		this.mboundView0.setTag(null);
		setRootTag(root);
		this.invalidateAll();
	}

	@Override
	public void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0L;
		}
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
	public void invalidateAll() {
		synchronized(this) {
			mDirtyFlags = 1;
		}
		// Scheduling of executeBindings() is left to ViewDataBinding.
		this.requestRebind();
	}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so any id yields true and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
