/*
 * Binds the recently-viewed layout of three views, with no data variables or observed fields. The
 * two-argument constructor maps the tree into a three-slot array and passes the views to
 * RecentlyViewedBaseBinding. It then tags the root and schedules a first rebind. The remaining
 * overrides only track and clear the dirty flag.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.hu.dulux.R;

public class RecentlyViewedBinding extends RecentlyViewedBaseBinding {

	public static final IncludedLayouts INCLUDES = null;
	public static final SparseIntArray VIEWS_WITH_IDS;

	static
	{
		VIEWS_WITH_IDS = new SparseIntArray();
		// Slot 0 is the root LinearLayout, stored as container; the recycler and the arrow image
		// take slots 1 and 2.
		VIEWS_WITH_IDS.put(R.id.recently_viewed_item_recyclerview_container, 1);
		VIEWS_WITH_IDS.put(R.id.right_arrow_indicator_iv, 2);
	}

	/**
	 * Starts with every bit set, so a rebind counts as pending until executeBindings first clears
	 * it.
	 */
	public long dirtyFlags = -1L;

	public RecentlyViewedBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
	}

	public RecentlyViewedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (LinearLayout) bindings[0]
			, (RecyclerView) bindings[1]
			, (ImageView) bindings[2]
			);
		this.container.setTag(null);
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
