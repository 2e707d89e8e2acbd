/*
 * Binds a row whose LinearLayout root holds a text view and a ChipGroup, passing both to the
 * superclass by slot. No variable or observable field reaches the views. The constructor marks the
 * single dirty flag and requests a pass, and executeBindings only clears it.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.hu.dulux.R;
import com.google.android.material.chip.ChipGroup;

public class FilterRowBinding extends ChipFilterBinding {

	public static final IncludedLayouts INCLUDES = null;
	public static final SparseIntArray VIEW_IDS;

	static
	{
		VIEW_IDS = new SparseIntArray();
		VIEW_IDS.put(R.id.filter_row_tv, 1);
		VIEW_IDS.put(R.id.filter_chip_group, 2);
	}

	public final LinearLayout rootLayout;
	public long mDirtyFlags = -1;

	public FilterRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_IDS));
	}

	public FilterRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The ChipGroup in slot 2 is passed before the text view in slot 1. Each cast must match
		// what its slot holds, or construction fails with a ClassCastException.
		super(bindingComponent, root, 0
				, (ChipGroup) bindings[2]
				, (SimpleTextView) bindings[1]
				);
		this.rootLayout = (LinearLayout) bindings[0];
		// Clears the plain tag that marked the root for mapBindings, before setRootTag attaches
		// this binding under its own key.
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void executeBindings() {
		synchronized(this) {
				mDirtyFlags = 0;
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
				mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id by returning true but keeps nothing, so no bound value ever
        // reaches the row.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
