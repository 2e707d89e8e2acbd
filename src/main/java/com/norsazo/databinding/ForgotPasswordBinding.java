/*
 * Binds the forgot-password layout's views into SearchBinding fields, with no variables or
 * observed fields. mapBindings fills seven slots: slot 0 is the root ConstraintLayout kept in
 * rootLayout, and slots 1 to 6 come from the ids in the static block. The dirty-flag methods only
 * set, test and clear bit 0, so a rebind writes nothing to the views.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.hu.dulux.R;

public class ForgotPasswordBinding extends SearchBinding {
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	public long dirtyFlags = -1L;
	public final ConstraintLayout rootLayout;

	static {
		sViewsWithIds.put(R.id.forgot_password_title, 1);
		sViewsWithIds.put(R.id.forgot_password_email, 2);
		sViewsWithIds.put(R.id.forgot_password_email_error_message, 3);
		sViewsWithIds.put(R.id.forgot_password_send, 4);
		sViewsWithIds.put(R.id.forgot_password_go_to_sign_in, 5);
		sViewsWithIds.put(R.id.forgot_password_progress_bar, 6);
	}

	public ForgotPasswordBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
	}
	public ForgotPasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Views are passed in the superclass's parameter order, not in slot order. For example,
		// the email field registered at slot 2 is cast to EditText and passed first, while the
		// title from slot 1 comes last.
		super(bindingComponent, root, 0, (EditText) bindings[2], (SimpleTextView) bindings[3], (SimpleTextView) bindings[5], (FrameLayout) bindings[6], (AppCompatButton) bindings[4], (SimpleTextView) bindings[1]);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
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
