/*
 * Binds a layout made of a root RelativeLayout and one ImageView, with no data variables and no
 * observed fields. The two-argument constructor maps the inflated views into a two-slot array and
 * passes them to ImageRowBinding. It then marks the binding dirty. executeBindings only clears
 * that mark, because no view takes a value from data.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsazo.hu.dulux.R;

public class AddIdeaBinding extends ImageRowBinding {

	public static final IncludedLayouts INCLUDES = null;
	/**
	 * Puts the image's view id at slot 1 of the bindings array; slot 0 is the root layout.
	 */
	public static final SparseIntArray VIEWS_WITH_IDS;

	static
	{
		VIEWS_WITH_IDS = new SparseIntArray();
		VIEWS_WITH_IDS.put(R.id.add_idea_image, 1);
	}

	/**
	 * Starts with every bit set, so hasPendingBindings reports true even before the constructor
	 * calls invalidateAll.
	 */
	public long dirtyFlags = -1L;

	public AddIdeaBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, INCLUDES, VIEWS_WITH_IDS));
	}

	public AddIdeaBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (ImageView) bindings[1]
			, (RelativeLayout) bindings[0]
			);
		this.rootLayout.setTag(null);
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
