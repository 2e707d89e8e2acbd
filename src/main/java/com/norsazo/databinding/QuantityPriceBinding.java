/*
 * Binds a LinearLayout holding three SimpleTextViews mapped from the quantity, pack_size and price
 * ids, and passes them to the TextViewsBindingBase constructor. The tree is mapped into four
 * slots. With no variables, invalidateAll() and executeBindings() only raise and clear the dirty
 * flag.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.hu.dulux.R;

public class QuantityPriceBinding extends TextViewsBindingBase {

	public final LinearLayout mboundView0;
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * quantity, pack_size and price take slots 1 to 3. With the root in slot 0, mapBindings gets a
	 * count of 4.
	 */
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		sViewsWithIds.put(R.id.quantity, 1);
		sViewsWithIds.put(R.id.pack_size, 2);
		sViewsWithIds.put(R.id.price, 3);
	}

	public long mDirtyFlags = -1L;

	public QuantityPriceBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent,
				root, 4, sIncludes, sViewsWithIds));
	}
	public QuantityPriceBinding(DataBindingComponent bindingComponent,
			View root, Object[] bindings) {
		// All three casts are SimpleTextView and are passed as slots 2, 3, 1 (pack_size, price,
		// quantity). This order must match the base constructor's parameters, and a mix-up
		// compiles without error.
		super(bindingComponent, root, 0,
				(SimpleTextView) bindings[2],
				(SimpleTextView) bindings[3],
				(SimpleTextView) bindings[1]);
		this.mboundView0 = (LinearLayout) bindings[0];
		this.mboundView0.setTag(null);
		setRootTag(root);
		this.invalidateAll();
	}

	@Override
	public void executeBindings() {
		synchronized(this) {
			// With no variables there is nothing to copy into views; only the flag is reset.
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
			// Any nonzero value makes hasPendingBindings() report pending changes.
			mDirtyFlags = 1;
		}
		// Schedules executeBindings() via ViewDataBinding rather than calling it directly.
		this.requestRebind();
	}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so false reports that nothing
        // needs rebinding.
        return false;
    }
}
