/*
 * Binds the make-note form's two text fields and two buttons into FormButtonsBaseBinding, with no
 * variables or observed fields. mapBindings fills five slots: slot 0 is the button container kept
 * here, and slots 1 to 4 are the ids in the static block. A rebind only clears dirtyFlags and
 * changes no view.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleEditText;
import com.norsazo.hu.dulux.R;

public class MakeNoteBinding2 extends FormButtonsBaseBinding {
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	public long dirtyFlags = -1L;
	public final LinearLayout buttonContainer;

	static {
		sViewsWithIds.put(R.id.et_title_make_note, 1);
		sViewsWithIds.put(R.id.et_description_make_note, 2);
		sViewsWithIds.put(R.id.btn_cancel_make_note, 3);
		sViewsWithIds.put(R.id.btn_done_make_note, 4);
	}

	public MakeNoteBinding2(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}
	public MakeNoteBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Follows the superclass parameter order: the cancel button (slot 3) and done button (slot
		// 4) come first, then the description (slot 2) before the title (slot 1).
		super(bindingComponent, root, 0, (SimpleButton) bindings[3], (SimpleButton) bindings[4], (SimpleEditText) bindings[2], (SimpleEditText) bindings[1]);
		this.buttonContainer = (LinearLayout) bindings[0];
		this.buttonContainer.setTag(null);
		setRootTag(root);
		invalidateAll();
	}
	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Bit 0 is the only flag, because the local field count passed to the superclass is 0.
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
