/*
 * Binds a layout whose LinearLayout root holds a close-arrow image and a RecyclerView, and hands
 * both views to the superclass by slot. All binding state is one dirty-flag word. The constructor
 * marks it dirty and requests a pass, and executeBindings only clears it, because no variable or
 * observable field feeds any view.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.hu.dulux.R;

public class BottomSheetBinding extends ImageListBinding {

	public static final IncludedLayouts INCLUDES = null;
	public static final SparseIntArray VIEW_IDS;

	static
	{
		VIEW_IDS = new SparseIntArray();
		VIEW_IDS.put(R.id.bottom_sheet_close_arrow_image, 1);
		VIEW_IDS.put(R.id.bottom_sheet_recycler_view, 2);
	}

	public final LinearLayout rootLayout;
	public long mDirtyFlags = -1;

	public BottomSheetBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		// Three slots: 0 is the root, which mapBindings finds through its binding tag, and 1 and 2
		// come from VIEW_IDS.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_IDS));
	}

	public BottomSheetBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
				, (ImageView) bindings[1]
				, (RecyclerView) bindings[2]
				);
		this.rootLayout = (LinearLayout) bindings[0];
		// Clears the plain tag that marked the root for mapBindings. setRootTag then attaches this
		// binding to the root under a separate key.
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
