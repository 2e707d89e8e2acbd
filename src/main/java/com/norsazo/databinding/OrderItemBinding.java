/*
 * Binds one order row's views into ContentBinding: a date, product image, order count, colour
 * view, a details arrow, and the order_no, order_value and order_status ids each with a matching
 * _tv id. mapBindings fills slot 0 with the root LinearLayout and slots 1 to 16 from the ids in
 * the static block. The second constructor casts every slot into the superclass. No variables or
 * observed fields exist, so the dirty-flag methods only mark and clear bit 0.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.hu.dulux.R;

public class OrderItemBinding extends ContentBinding {
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	public long dirtyFlags = -1L;

	static {
		sViewsWithIds.put(R.id.tv_order_date, 1);
		sViewsWithIds.put(R.id.iv_product_image, 2);
		sViewsWithIds.put(R.id.ll_order_count, 3);
		sViewsWithIds.put(R.id.tv_order_count_text, 4);
		sViewsWithIds.put(R.id.product_color_view, 5);
		sViewsWithIds.put(R.id.order_no_tv, 6);
		sViewsWithIds.put(R.id.order_value_tv, 7);
		sViewsWithIds.put(R.id.order_status_tv, 8);
		sViewsWithIds.put(R.id.ll_order_details, 9);
		sViewsWithIds.put(R.id.order_no, 10);
		sViewsWithIds.put(R.id.order_value, 11);
		sViewsWithIds.put(R.id.order_status, 12);
		sViewsWithIds.put(R.id.ll_proceed_order_details, 13);
		sViewsWithIds.put(R.id.proceed_order_details_arrow_view, 14);
		sViewsWithIds.put(R.id.iv_proceed_order_details_arrow, 15);
		sViewsWithIds.put(R.id.borderLine, 16);
	}

	public OrderItemBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
	}
	public OrderItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Arguments follow the superclass's order, not slot order. borderLine from slot 16 comes
		// first, and order_no (slot 10) is passed before order_no_tv (slot 6). Each id of a pair
		// lands in a different parameter of the same type, so a reordering here still compiles but
		// swaps the two views.
		super(bindingComponent, root, 0, (View) bindings[16], (ImageView) bindings[15], (ImageView) bindings[2], (RelativeLayout) bindings[3], (LinearLayout) bindings[9], (RelativeLayout) bindings[13], (LinearLayout) bindings[0], (SimpleTextView) bindings[10], (SimpleTextView) bindings[6], (SimpleTextView) bindings[12], (SimpleTextView) bindings[8], (SimpleTextView) bindings[11], (SimpleTextView) bindings[7], (FrameLayout) bindings[14], (View) bindings[5], (SimpleTextView) bindings[4], (SimpleTextView) bindings[1]);
		this.rightPanel.setTag(null);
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
