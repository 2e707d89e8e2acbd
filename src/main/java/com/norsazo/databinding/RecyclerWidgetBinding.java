/*
 * Binds a LinearLayout root with a single RecyclerView, which it passes to the
 * RecyclerViewBindingBase constructor after mapping the tree into two slots. No variables or
 * observable fields exist, so a dirty flag is the only state, raised by invalidateAll() and
 * cleared by executeBindings().
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.hu.dulux.R;

public class RecyclerWidgetBinding extends RecyclerViewBindingBase {

	public final LinearLayout mboundView0;
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * widget_recycler is the only mapped id, at slot 1. Slot 0 is the root, giving a count of 2.
	 */
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		sViewsWithIds.put(R.id.widget_recycler, 1);
	}

	public long mDirtyFlags = -1L;

	public RecyclerWidgetBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent,
				root, 2, sIncludes, sViewsWithIds));
	}
	public RecyclerWidgetBinding(DataBindingComponent bindingComponent,
			View root, Object[] bindings) {
		super(bindingComponent, root, 0,
				(RecyclerView) bindings[1]);
		// The LinearLayout root is stored here and its tag cleared after mapping, before
		// setRootTag stores this binding on the root.
		this.mboundView0 = (LinearLayout) bindings[0];
		this.mboundView0.setTag(null);
		setRootTag(root);
		this.invalidateAll();
	}

	@Override
	public void executeBindings() {
		synchronized(this) {
			// Clears all dirty bits; hasPendingBindings() returns false until invalidateAll() runs again.
			mDirtyFlags = 0L;
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			// Read under the same lock that executeBindings() and invalidateAll() write under.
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
		// Hands scheduling of executeBindings() to ViewDataBinding.
		this.requestRebind();
	}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is answered with true and nothing is kept.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
