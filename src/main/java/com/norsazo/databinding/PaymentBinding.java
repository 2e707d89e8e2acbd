/*
 * Binds the payment screen layout across 41 slots, one of which holds an included progress
 * layout's binding rather than a view. The constructor maps the tree and passes about forty views
 * to StepProgressBinding. It then registers the included binding as a child and keeps the root
 * RelativeLayout itself. invalidateAll, hasPendingBindings and executeBindings all forward to the
 * included binding, so parent and child rebind together. No data variables or observed fields
 * drive any view.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.framework.stepprogressbar.HorizontalStepView;
import com.norsazo.hu.dulux.R;

public class PaymentBinding extends StepProgressBinding {

	public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
	public static final SparseIntArray VIEWS_WITH_IDS;
	public final RelativeLayout rootLayout;
	/**
	 * Starts with every bit set, so a rebind counts as pending before the constructor's
	 * invalidateAll runs.
	 */
	public long dirtyFlags = -1;

	static
	{
		// Sized to the 41 binding slots. setIncludes records that the view in slot 0 contains the
		// full_screen_progress_bar layout, whose binding goes in slot 1. mapBindings therefore
		// stores a binding object, not a view, at index 1.
		INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(41);
		INCLUDES.setIncludes(0, new String[]{"full_screen_progress_bar"}, new int[]{1}, new int[]{R.layout.full_screen_progress_bar});
		VIEWS_WITH_IDS = new SparseIntArray();
		// Slot 1 is reserved for the included binding, so view ids start at 2 and run to 40.
		VIEWS_WITH_IDS.put(R.id.relative_layout_main, 2);
        VIEWS_WITH_IDS.put(R.id.tv_title, 3);
        VIEWS_WITH_IDS.put(R.id.tv_no_of_items, 4);
        VIEWS_WITH_IDS.put(R.id.rl_payment_summary, 5);
        VIEWS_WITH_IDS.put(R.id.content_order_summery, 6);
        VIEWS_WITH_IDS.put(R.id.cart_state, 7);
        VIEWS_WITH_IDS.put(R.id.scroll_view_rdbtns, 8);
        VIEWS_WITH_IDS.put(R.id.tv_title_delivery_address, 9);
        VIEWS_WITH_IDS.put(R.id.tv_name_fragment_payment, 10);
        VIEWS_WITH_IDS.put(R.id.tv_addr_line_1_payment, 11);
        VIEWS_WITH_IDS.put(R.id.tv_addr_line_2_payment, 12);
        VIEWS_WITH_IDS.put(R.id.tv_addr_city_payment, 13);
        VIEWS_WITH_IDS.put(R.id.tv_addr_pincode_payment, 14);
        VIEWS_WITH_IDS.put(R.id.tv_phone_num_payment, 15);
        VIEWS_WITH_IDS.put(R.id.tv_email_payment, 16);
        VIEWS_WITH_IDS.put(R.id.tv_title_billing_address, 17);
        VIEWS_WITH_IDS.put(R.id.tv_no_billing_addr, 18);
        VIEWS_WITH_IDS.put(R.id.linear_layout_content_billing_addr, 19);
        VIEWS_WITH_IDS.put(R.id.tv_billing_name_fragment_payment, 20);
        VIEWS_WITH_IDS.put(R.id.tv_billing_line_1_payment, 21);
        VIEWS_WITH_IDS.put(R.id.tv_billing_line_2_payment, 22);
        VIEWS_WITH_IDS.put(R.id.tv_billing_city_payment, 23);
        VIEWS_WITH_IDS.put(R.id.tv_billing_pincode_payment, 24);
        VIEWS_WITH_IDS.put(R.id.tv_billing_phone, 25);
        VIEWS_WITH_IDS.put(R.id.tv_billing_email, 26);
        VIEWS_WITH_IDS.put(R.id.tv_title_delivery, 27);
        VIEWS_WITH_IDS.put(R.id.tv_delivery_1, 28);
        VIEWS_WITH_IDS.put(R.id.tv_delivery_2, 29);
        VIEWS_WITH_IDS.put(R.id.tv_terms_condition, 30);
        VIEWS_WITH_IDS.put(R.id.checkboxTermsCondition, 31);
        VIEWS_WITH_IDS.put(R.id.tv_termsandconditions_accept, 32);
        VIEWS_WITH_IDS.put(R.id.tv_termsandconditionsbutton, 33);
        VIEWS_WITH_IDS.put(R.id.checkout_address_fragment, 34);
        VIEWS_WITH_IDS.put(R.id.tv_shopping_cart_total, 35);
        VIEWS_WITH_IDS.put(R.id.btn_make_payment, 36);
        VIEWS_WITH_IDS.put(R.id.rl_failed_payment, 37);
        VIEWS_WITH_IDS.put(R.id.tv_total, 38);
        VIEWS_WITH_IDS.put(R.id.ll_retry_payment, 39);
        VIEWS_WITH_IDS.put(R.id.btn_retry_payment, 40);
	}

	public PaymentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		// 41 is the highest index used, 40, plus one.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 41, INCLUDES, VIEWS_WITH_IDS));
	}

	public PaymentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Passes 1 as localFieldCount, where the other bindings here pass 0. Arguments follow
		// StepProgressBinding's constructor order, not slot order: slots 36 and 40, both
		// SimpleButtons, go first, and slot 1, the included binding, goes sixth.
		super(bindingComponent, root, 1
			, (SimpleButton) bindings[36]
			, (SimpleButton) bindings[40]
            , (HorizontalStepView) bindings[7]
            , (AppCompatCheckBox) bindings[31]
            , (LinearLayout) bindings[34]
            , (ProgressFrameBaseBinding) bindings[1]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[19]
            , (LinearLayout) bindings[39]
            , (RelativeLayout) bindings[2]
            , (RelativeLayout) bindings[37]
            , (RelativeLayout) bindings[5]
            , (NestedScrollView) bindings[8]
            , (SimpleTextView) bindings[13]
            , (SimpleTextView) bindings[11]
            , (SimpleTextView) bindings[12]
            , (SimpleTextView) bindings[14]
            , (SimpleTextView) bindings[23]
            , (SimpleTextView) bindings[26]
            , (SimpleTextView) bindings[21]
            , (SimpleTextView) bindings[22]
            , (SimpleTextView) bindings[20]
            , (SimpleTextView) bindings[25]
            , (SimpleTextView) bindings[24]
            , (SimpleTextView) bindings[28]
            , (SimpleTextView) bindings[29]
            , (SimpleTextView) bindings[16]
            , (SimpleTextView) bindings[10]
            , (SimpleTextView) bindings[18]
            , (SimpleTextView) bindings[4]
            , (SimpleTextView) bindings[15]
            , (SimpleTextView) bindings[35]
            , (SimpleTextView) bindings[30]
            , (SimpleTextView) bindings[32]
            , (SimpleTextView) bindings[33]
            , (SimpleTextView) bindings[3]
            , (SimpleTextView) bindings[17]
            , (SimpleTextView) bindings[27]
            , (SimpleTextView) bindings[9]
            , (SimpleTextView) bindings[38]
            );
		// Makes includedBinding a child of this binding, so the child's rebind requests are routed
		// through this one.
		setContainedBinding(includedBinding);
		// The root RelativeLayout in slot 0 is not among the superclass arguments, so this class
		// keeps it in its own field.
		this.rootLayout = (RelativeLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Uses bit 0x2 rather than 0x1; any nonzero value marks a rebind as pending. The
				// included binding is invalidated as well, so both have work queued.
				dirtyFlags = 0x2L;
		}
		includedBinding.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		// A dirty child counts as pending for the whole screen. For example, flags of 0 here with
		// a dirty included binding still return true.
		if (includedBinding.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void executeBindings() {
		synchronized(this) {
			this.dirtyFlags = 0;
		}
		// Runs the included binding's pending bindings in the same pass, after this binding's own
		// flags are cleared.
		ViewDataBinding.executeBindingsOn(includedBinding);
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
