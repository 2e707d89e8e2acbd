/*
 * Binds a color-code layout that has no variables and no observed fields. The two-argument
 * constructor maps the view tree into a three-slot array, and the three-argument constructor casts
 * those slots into the base fields. invalidateAll() and executeBindings() then only raise and
 * clear a dirty flag.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.hu.dulux.R;

public class ColorCodeBinding extends ColorCodeBaseBinding {

	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Maps layout ids to slots in the bindings array. Slot 0 is left for the root, so
	 * view_color_code lands in slot 1 and tv_colorcode_color_page in slot 2.
	 */
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		sViewsWithIds.put(R.id.view_color_code, 1);
		sViewsWithIds.put(R.id.tv_colorcode_color_page, 2);
	}

	public long mDirtyFlags = -1L;

	public ColorCodeBinding(DataBindingComponent bindingComponent, View root) {
		// The count of 3 is the root plus the two mapped ids. Adding an id to sViewsWithIds also
		// needs this count raised.
		this(bindingComponent, root, mapBindings(bindingComponent,
				root, 3, sIncludes, sViewsWithIds));
	}
	public ColorCodeBinding(DataBindingComponent bindingComponent,
			View root, Object[] bindings) {
		// The casts follow the slot numbers above but are passed in the base constructor's
		// parameter order: bindings[2] goes to the text view before bindings[1] goes to the plain
		// view.
		super(bindingComponent, root, 0,
				(LinearLayout) bindings[0],
				(SimpleTextView) bindings[2],
				(View) bindings[1]);
		this.rootLayout.setTag(null);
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
