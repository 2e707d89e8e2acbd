/*
 * Binds the checkout address screen, whose layout embeds three other layouts, and keeps those
 * three included bindings in step with itself. The static block tells mapBindings which slots are
 * filled by includes and which by plain view ids. The second constructor casts the fourteen slots
 * into the superclass fields and registers each include with setContainedBinding. invalidateAll,
 * hasPendingBindings and executeBindings first act on this binding's own dirtyFlags, then pass the
 * same call to the three included bindings.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.framework.stepprogressbar.HorizontalStepView;
import com.norsazo.hu.dulux.R;

public class CheckoutAddressFragmentBinding extends StepProgressBinding2 {
	/**
	 * Sized to the same fourteen slots that mapBindings fills in the constructor.
	 */
	public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(14);
	public static final SparseIntArray sViewsWithIds;
	static {
		// Slot 0, the root RelativeLayout, contains the full_screen_progress_bar include, whose
		// binding lands in slot 4.
		sIncludes.setIncludes(0, new String[]{"full_screen_progress_bar"}, new int[]{4}, new int[]{R.layout.full_screen_progress_bar});
		// Slot 1 contains the same add-to-cart layout included twice, bound into slots 2 and 3;
		// both are cast to DeliveryAddressBaseBinding below.
		sIncludes.setIncludes(1, new String[]{"layout_checkout_content_add_to_cart", "layout_checkout_content_add_to_cart"}, new int[]{2,3}, new int[]{R.layout.layout_checkout_content_add_to_cart, R.layout.layout_checkout_content_add_to_cart});
		sViewsWithIds = new SparseIntArray();
		// Plain views take slots 5 to 13; slots 0 to 4 belong to the two containers and three
		// includes, so no id here maps to them.
		sViewsWithIds.put(R.id.tv_title,5);
		sViewsWithIds.put(R.id.tv_no_of_items,6);
		sViewsWithIds.put(R.id.content_order_summery,7);
		sViewsWithIds.put(R.id.cart_state,8);
		sViewsWithIds.put(R.id.scroll_view_address_fragment,9);
		sViewsWithIds.put(R.id.checkbox_parent_content,10);
		sViewsWithIds.put(R.id.checkout_address_fragment,11);
		sViewsWithIds.put(R.id.tv_shopping_cart_total,12);
		sViewsWithIds.put(R.id.btnProceedCheckout_address_fragment,13);
	}
	public long dirtyFlags = -1L;

	public CheckoutAddressFragmentBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
	}
	public CheckoutAddressFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Passes 3 as the local field count; the bit invalidateAll sets, 8 (1 << 3), is the first
		// bit past those three.
		super(bindingComponent, root, 3, (SimpleButton) bindings[13], (HorizontalStepView) bindings[8], (AppCompatCheckBox) bindings[10], (LinearLayout) bindings[11], (DeliveryAddressBaseBinding) bindings[2], (ProgressFrameBaseBinding) bindings[4], (LinearLayout) bindings[7], (LinearLayout) bindings[1], (DeliveryAddressBaseBinding) bindings[3], (RelativeLayout) bindings[0], (ScrollView) bindings[9], (SimpleTextView) bindings[6], (SimpleTextView) bindings[12], (SimpleTextView) bindings[5]);
		// Registering each include as contained routes its rebind requests through this binding.
		setContainedBinding(this.firstIncludedSection);
		setContainedBinding(this.secondIncludedSection);
		this.footerContainer.setTag(null);
		setContainedBinding(this.thirdIncludedSection);
		this.bottomRelativeLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}
	@Override
	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 8L;
		}
		firstIncludedSection.invalidateAll();
		thirdIncludedSection.invalidateAll();
		secondIncludedSection.invalidateAll();
		requestRebind();
	}
	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0L) {
				return true;
			}
		}
		if (firstIncludedSection.hasPendingBindings()) {
			return true;
		}
		if (thirdIncludedSection.hasPendingBindings()) {
			return true;
		}
		if (secondIncludedSection.hasPendingBindings()) {
			return true;
		}
		return false;
	}
	@Override
	public void executeBindings() {
		synchronized (this) {
			dirtyFlags = 0L;
		}
		ViewDataBinding.executeBindingsOn(firstIncludedSection);
		ViewDataBinding.executeBindingsOn(thirdIncludedSection);
		ViewDataBinding.executeBindingsOn(secondIncludedSection);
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
