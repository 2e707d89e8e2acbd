/*
 * Binds the paint layout of three views, with no data variables or observed fields. The
 * two-argument constructor maps the tree into a three-slot array and passes the views to
 * PaintBaseBinding in that class's parameter order. It then tags the root and schedules a first
 * rebind. executeBindings only clears the dirty flag, since no view is driven by data.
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

public class PaintBinding extends PaintBaseBinding {

	public static final IncludedLayouts INCLUDES = null;
	public static final SparseIntArray VIEWS_WITH_IDS;

	static
	{
		// Slot 0 is the root LinearLayout, which becomes paintMain; slots 1 and 2 hold the image
		// and the recycler.
		VIEWS_WITH_IDS = new SparseIntArray();
		VIEWS_WITH_IDS.put(R.id.paint_main_image, 1);
		VIEWS_WITH_IDS.put(R.id.paint_inner_recycle, 2);
	}

	/**
	 * Starts with every bit set, so a rebind counts as pending until executeBindings first clears
	 * it.
	 */
	public long dirtyFlags = -1L;

	public PaintBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
	}

	public PaintBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (RecyclerView) bindings[2]
			, (LinearLayout) bindings[0]
			, (ImageView) bindings[1]
			);
		this.paintMain.setTag(null);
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
