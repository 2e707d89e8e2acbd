/*
 * Binds the alert dialog layout's views into ThreeButtonBinding fields, with no data variables or
 * observed fields. The first constructor has mapBindings fill a six-slot array: slot 0 is the
 * container, kept in buttonsContainer, and slots 1 to 5 are the views listed in sViewsWithIds. The
 * second constructor casts those slots into the superclass. invalidateAll, hasPendingBindings and
 * executeBindings only set, test and clear dirtyFlags, so a rebind changes no view content.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.hu.dulux.R;

public class AlertDialogBinding2 extends ThreeButtonBinding {
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Maps each view id to its slot in the bindings array; these are the indexes the second
	 * constructor reads back.
	 */
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	/**
	 * Starts with every bit set, then the constructor's invalidateAll narrows it to bit 0.
	 */
	public long dirtyFlags = -1L;
	public final LinearLayout buttonsContainer;

	static {
		sViewsWithIds.put(R.id.close_alert_dialog_iv, 1);
		sViewsWithIds.put(R.id.dialog_message_text, 2);
		sViewsWithIds.put(R.id.btn_no_alert_dialog, 3);
		sViewsWithIds.put(R.id.btn_ok_alert_dialog, 4);
		sViewsWithIds.put(R.id.btn_yes_alert_dialog, 5);
	}

	public AlertDialogBinding2(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
	}
	public AlertDialogBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, (SimpleButton) bindings[3], (SimpleButton) bindings[4], (SimpleButton) bindings[5], (ImageView) bindings[1], (SimpleTextView) bindings[2]);
		this.buttonsContainer = (LinearLayout) bindings[0];
		this.buttonsContainer.setTag(null);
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
