/*
 * Binds a password-rules panel into CardBinding fields, with no variables or observed fields. The
 * panel has a heading plus three check icons, each with a text view. mapBindings fills eight
 * slots: slot 0 is the root ConstraintLayout kept in constraintRoot, and slots 1 to 7 are the ids
 * below. The dirty-flag methods only set, test and clear bit 0, so no view content changes on
 * rebind.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.hu.dulux.R;

public class PasswordRequirementsBinding extends CardBinding {
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	public long dirtyFlags = -1L;
	public final ConstraintLayout constraintRoot;

	static {
		sViewsWithIds.put(R.id.passwordRequirmentsTextView, 1);
		sViewsWithIds.put(R.id.minimumCharCheck, 2);
		sViewsWithIds.put(R.id.minimum_char_textView, 3);
		sViewsWithIds.put(R.id.specialCharCheck, 4);
		sViewsWithIds.put(R.id.special_char_textView, 5);
		sViewsWithIds.put(R.id.capitalLetterCheck, 6);
		sViewsWithIds.put(R.id.capital_letter_textView, 7);
	}

	public PasswordRequirementsBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
	}
	public PasswordRequirementsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Each check icon sits in an even slot (2, 4, 6) with its text in the next slot. The call
		// passes the capital-letter pair (6, 7) first, then minimum-character (2, 3), then the
		// heading (1), then special-character (4, 5).
		super(bindingComponent, root, 0, (ImageView) bindings[6], (SimpleTextView) bindings[7], (ImageView) bindings[2], (SimpleTextView) bindings[3], (SimpleTextView) bindings[1], (ImageView) bindings[4], (SimpleTextView) bindings[5]);
		this.constraintRoot = (ConstraintLayout) bindings[0];
		this.constraintRoot.setTag(null);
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
