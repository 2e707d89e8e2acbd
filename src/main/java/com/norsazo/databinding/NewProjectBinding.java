/*
 * Binds the new-project form (a close icon, name and description fields, and a done button) into
 * NoteEditBinding, with no variables or observed fields. mapBindings fills five slots. Here slot 0
 * goes to the superclass as a LinearLayout instead of being kept in a field of this class. A
 * rebind only clears dirtyFlags.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleEditText;
import com.norsazo.hu.dulux.R;

public class NewProjectBinding extends NoteEditBinding {
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	public long dirtyFlags = -1L;

	static {
		sViewsWithIds.put(R.id.close_icon_new_project, 1);
		sViewsWithIds.put(R.id.et_new_project_name, 2);
		sViewsWithIds.put(R.id.et_new_project_description, 3);
		sViewsWithIds.put(R.id.btn_new_project_done, 4);
	}

	public NewProjectBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}
	public NewProjectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Casts follow the superclass parameter order: the done button from slot 4, the close icon
		// from slot 1, the description from slot 3, the name from slot 2, then the slot 0
		// container.
		super(bindingComponent, root, 0, (SimpleButton) bindings[4], (ImageView) bindings[1], (SimpleEditText) bindings[3], (SimpleEditText) bindings[2], (LinearLayout) bindings[0]);
		this.chipContainer.setTag(null);
		setRootTag(root);
		invalidateAll();
	}
	@Override
	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 1L;
		}
		requestRebind();
	}
	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0L) {
				return true;
			}
		}
		return false;
	}
	@Override
	public void executeBindings() {
		synchronized (this) {
			dirtyFlags = 0L;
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
