/*
 * Binds an order-detail screen whose ConstraintLayout root holds status, product and amount
 * sections. Those sections contain text views for order number, status, totals, tax, delivery
 * cost, discount and amount paid, plus a RecyclerView of order items. All 21 id-mapped views go to
 * the superclass as positional arguments. Nothing is bound from data: the constructor marks the
 * dirty flag and requests a pass, and executeBindings only clears it.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.hu.dulux.R;

public class OrderDetailBinding extends ProductInfoBinding {

	public static final IncludedLayouts INCLUDES = null;
	public static final SparseIntArray VIEW_IDS;

	static
	{
		// Slots 1 to 21 come from these ids. Slot 0 is the root, found through its binding tag,
		// which gives the 22 slots passed to mapBindings.
		VIEW_IDS = new SparseIntArray();
		VIEW_IDS.put(R.id.tv_order_details, 1);
		VIEW_IDS.put(R.id.tv_order_number, 2);
		VIEW_IDS.put(R.id.cl_order_status, 3);
		VIEW_IDS.put(R.id.tv_order_status_title, 4);
		VIEW_IDS.put(R.id.tv_order_status, 5);
		VIEW_IDS.put(R.id.tv_order_summary, 6);
		VIEW_IDS.put(R.id.cl_product_details, 7);
		VIEW_IDS.put(R.id.tv_product_details, 8);
		VIEW_IDS.put(R.id.tv_total_price, 9);
		VIEW_IDS.put(R.id.rv_order_items_list_view, 10);
		VIEW_IDS.put(R.id.cl_amount_details, 11);
		VIEW_IDS.put(R.id.tv_total_amount_title, 12);
		VIEW_IDS.put(R.id.tv_total_amount, 13);
		VIEW_IDS.put(R.id.tv_tax_title, 14);
		VIEW_IDS.put(R.id.tv_tax, 15);
		VIEW_IDS.put(R.id.tv_delivery_cost_title, 16);
		VIEW_IDS.put(R.id.tv_delivery_cost, 17);
		VIEW_IDS.put(R.id.tv_discount_applied_title, 18);
		VIEW_IDS.put(R.id.tv_discount_applied, 19);
		VIEW_IDS.put(R.id.tv_amount_paid_title, 20);
		VIEW_IDS.put(R.id.tv_amount_paid, 21);
	}

	public final ConstraintLayout rootLayout;
	public long mDirtyFlags = -1;

	public OrderDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 22, INCLUDES, VIEW_IDS));
	}

	public OrderDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The order groups views by type, not by slot. The three ConstraintLayouts (slots 11, 3,
		// 7) come first, then the RecyclerView in slot 10, then seventeen text views in mixed slot
		// order ending with slot 9 (total price). A wrong cast throws ClassCastException, while a
		// reordered pair of text views silently hands the superclass the wrong one.
		super(bindingComponent, root, 0
				, (ConstraintLayout) bindings[11]
				, (ConstraintLayout) bindings[3]
				, (ConstraintLayout) bindings[7]
				, (RecyclerView) bindings[10]
				, (SimpleTextView) bindings[21]
				, (SimpleTextView) bindings[20]
				, (SimpleTextView) bindings[17]
				, (SimpleTextView) bindings[16]
				, (SimpleTextView) bindings[19]
				, (SimpleTextView) bindings[18]
				, (SimpleTextView) bindings[1]
				, (SimpleTextView) bindings[2]
				, (SimpleTextView) bindings[5]
				, (SimpleTextView) bindings[4]
				, (SimpleTextView) bindings[6]
				, (SimpleTextView) bindings[8]
				, (SimpleTextView) bindings[15]
				, (SimpleTextView) bindings[14]
				, (SimpleTextView) bindings[13]
				, (SimpleTextView) bindings[12]
				, (SimpleTextView) bindings[9]
				);
		this.rootLayout = (ConstraintLayout) bindings[0];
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
				// Any nonzero value makes hasPendingBindings true, and executeBindings resets it
				// to 0.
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
