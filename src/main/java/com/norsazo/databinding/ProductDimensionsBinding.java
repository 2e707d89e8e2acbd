/*
 * Binds a layout for entering height and width values, with no data variables or observed fields.
 * The two-argument constructor maps the tree into a thirteen-slot array. It passes twelve views to
 * ConstraintDetailBinding and keeps the root RelativeLayout in a field of its own. It then tags
 * the root and schedules a first rebind. The other overrides only set, test and clear the dirty
 * flag.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.hu.dulux.R;

public class ProductDimensionsBinding extends ConstraintDetailBinding {

	public static final IncludedLayouts INCLUDES = null;
	public static final SparseIntArray VIEWS_WITH_IDS;

	static
	{
		// Ids fill slots 1 through 12; slot 0 is the root RelativeLayout, which this class stores
		// in rootLayout3 instead of passing it up.
		VIEWS_WITH_IDS = new SparseIntArray();
		VIEWS_WITH_IDS.put(R.id.product_name, 1);
		VIEWS_WITH_IDS.put(R.id.height_layout, 2);
		VIEWS_WITH_IDS.put(R.id.midView, 3);
		VIEWS_WITH_IDS.put(R.id.height_text, 4);
		VIEWS_WITH_IDS.put(R.id.height_unit, 5);
		VIEWS_WITH_IDS.put(R.id.height_textview, 6);
		VIEWS_WITH_IDS.put(R.id.width_layout, 7);
		VIEWS_WITH_IDS.put(R.id.midView2, 8);
		VIEWS_WITH_IDS.put(R.id.width_text, 9);
		VIEWS_WITH_IDS.put(R.id.width_unit, 10);
		VIEWS_WITH_IDS.put(R.id.width_textview, 11);
		VIEWS_WITH_IDS.put(R.id.keypad_back_space, 12);
	}

	public final RelativeLayout rootLayout3;
	/**
	 * Starts with every bit set, so a rebind counts as pending until executeBindings first clears
	 * it.
	 */
	public long dirtyFlags = -1L;

	public ProductDimensionsBinding(DataBindingComponent bindingComponent, View root) {
		// 13 is the highest index used, 12, plus one.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, INCLUDES, VIEWS_WITH_IDS));
	}

	public ProductDimensionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// ConstraintDetailBinding takes twelve views in its own parameter order. For example, slot
		// 2 (a ConstraintLayout) goes first and slot 12 (an ImageView) goes fifth. Slots 3 and 8
		// are passed as plain Views.
		super(bindingComponent, root, 0
			, (ConstraintLayout) bindings[2]
			, (SimpleTextView) bindings[4]
			, (TextView) bindings[6]
			, (TextView) bindings[5]
			, (ImageView) bindings[12]
			, (View) bindings[3]
			, (View) bindings[8]
			, (TextView) bindings[1]
			, (ConstraintLayout) bindings[7]
			, (SimpleTextView) bindings[9]
			, (TextView) bindings[11]
			, (TextView) bindings[10]
			);
		this.rootLayout3 = (RelativeLayout) bindings[0];
		this.rootLayout3.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				dirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void executeBindings() {
		synchronized(this) {
			this.dirtyFlags = 0;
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
