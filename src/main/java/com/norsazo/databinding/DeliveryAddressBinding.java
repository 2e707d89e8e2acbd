/*
 * Binds the delivery-address form layout to the fields of DeliveryAddressBaseBinding. The
 * two-argument constructor maps the view tree into ten slots, and the three-argument constructor
 * casts each slot and hands it to the base. With no variables or observable fields, the binding's
 * only state is the dirty flag toggled by invalidateAll() and executeBindings().
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.norsazo.framework.base.SimpleEditText;
import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.hu.dulux.R;

public class DeliveryAddressBinding extends DeliveryAddressBaseBinding {

	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * The nine ids take slots 1 to 9 and slot 0 is the root, which gives the 10 passed to
	 * mapBindings below. A new id needs both its own slot here and a larger count.
	 */
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		sViewsWithIds.put(R.id.firstName_delivery_addr, 1);
		sViewsWithIds.put(R.id.lastName_delivery_addr, 2);
		sViewsWithIds.put(R.id.delivery_address_line_1, 3);
		sViewsWithIds.put(R.id.delivery_address_line_2, 4);
		sViewsWithIds.put(R.id.delivery_address_city, 5);
		sViewsWithIds.put(R.id.delivery_address_pincode, 6);
		sViewsWithIds.put(R.id.delivery_contact_phone, 7);
		sViewsWithIds.put(R.id.delivery_contact_email, 8);
		sViewsWithIds.put(R.id.tv_mandatory_text, 9);
	}

	public long mDirtyFlags = -1L;

	public DeliveryAddressBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent,
				root, 10, sIncludes, sViewsWithIds));
	}
	public DeliveryAddressBinding(DataBindingComponent bindingComponent,
			View root, Object[] bindings) {
		// Arguments follow the base constructor's parameter order, not slot order. For example,
		// bindings[5] (delivery_address_city) comes first because the base lists the city first,
		// and bindings[0], the root, goes ninth as rootLayout.
		super(bindingComponent, root, 0,
				(SimpleEditText) bindings[5],
				(SimpleEditText) bindings[3],
				(SimpleEditText) bindings[4],
				(SimpleEditText) bindings[6],
				(SimpleEditText) bindings[8],
				(SimpleEditText) bindings[7],
				(SimpleEditText) bindings[1],
				(SimpleEditText) bindings[2],
				(LinearLayout) bindings[0],
				(SimpleTextView) bindings[9]);
		// rootLayout is the slot 0 root. Its tag is cleared once mapping has read it, then
		// setRootTag(root) attaches this binding to the root view.
		this.rootLayout.setTag(null);
		setRootTag(root);
		this.invalidateAll();
	}

	@Override
	public void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0L;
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
			mDirtyFlags = 1;
		}
		this.requestRebind();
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
