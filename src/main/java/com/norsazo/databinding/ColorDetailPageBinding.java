/*
 * Binds a detail-page layout whose root is a NestedScrollView and whose one named child is a
 * LinearLayout handed to the base class. With no variables or observed fields, its only state is a
 * dirty flag that invalidateAll() raises and executeBindings() clears.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.norsazo.hu.dulux.R;

public class ColorDetailPageBinding extends
		LinearLayoutBindingBase {

	public final NestedScrollView mboundView0;
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Only one id is mapped, to slot 1. Slot 0 holds the root, so mapBindings below is asked for 2
	 * slots.
	 */
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		sViewsWithIds.put(R.id.color_detail_page_combination_main_layout, 1);
	}

	public long mDirtyFlags = -1L;

	public ColorDetailPageBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent,
				root, 2, sIncludes, sViewsWithIds));
	}
	public ColorDetailPageBinding(DataBindingComponent bindingComponent,
			View root, Object[] bindings) {
		super(bindingComponent, root, 0,
				(LinearLayout) bindings[1]);
		// The root is kept in this class rather than the base. The cast must match the layout's
		// root type, or construction throws ClassCastException.
		this.mboundView0 = (NestedScrollView) bindings[0];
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
		this.requestRebind();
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
