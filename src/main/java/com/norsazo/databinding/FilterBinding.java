/*
 * Binds a filter panel layout whose views fill eight slots, with no data variables or observed
 * fields. The two-argument constructor maps the inflated tree into an eight-slot array, casts each
 * slot and passes the views to ScrollDetailBinding. It then tags the root and marks the binding
 * dirty. The remaining overrides only track and clear that dirty mark.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.hu.dulux.R;

public class FilterBinding extends ScrollDetailBinding {

	public static final IncludedLayouts INCLUDES = null;
	public static final SparseIntArray VIEWS_WITH_IDS;
	/**
	 * Starts with every bit set, so a rebind counts as pending until executeBindings first clears
	 * it.
	 */
	public long dirtyFlags = -1L;

	static
	{
		VIEWS_WITH_IDS = new SparseIntArray();
		// Ids fill slots 1 through 7; slot 0 is the root RelativeLayout.
		VIEWS_WITH_IDS.put(R.id.llFilterHeader, 1);
		VIEWS_WITH_IDS.put(R.id.tvClearSelection, 2);
		VIEWS_WITH_IDS.put(R.id.ivClose, 3);
		VIEWS_WITH_IDS.put(R.id.svFilterItems, 4);
		VIEWS_WITH_IDS.put(R.id.llFilterList, 5);
		VIEWS_WITH_IDS.put(R.id.llFilterBtn, 6);
		VIEWS_WITH_IDS.put(R.id.btnFilterBtn, 7);
	}

	public FilterBinding(DataBindingComponent bindingComponent, View root) {
		// The slot count, 8, must exceed the highest index in VIEWS_WITH_IDS, which is 7.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, INCLUDES, VIEWS_WITH_IDS));
	}

	public FilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Arguments follow ScrollDetailBinding's constructor order, not slot order. For example,
		// slot 7 (the SimpleButton) goes first and slot 0 (the root) goes sixth.
		super(bindingComponent, root, 0
			, (SimpleButton) bindings[7]
			, (ImageView) bindings[3]
			, (LinearLayout) bindings[6]
			, (RelativeLayout) bindings[1]
			, (LinearLayout) bindings[5]
			, (RelativeLayout) bindings[0]
			, (NestedScrollView) bindings[4]
			, (SimpleTextView) bindings[2]
			);
		this.footerLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				dirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void executeBindings() {
		synchronized(this) {
			this.dirtyFlags = 0;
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
