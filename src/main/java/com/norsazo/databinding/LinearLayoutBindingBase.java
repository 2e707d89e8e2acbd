package com.norsazo.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Base class for single LinearLayout binding model.
 */
public abstract class LinearLayoutBindingBase extends ViewDataBinding {
	// Base class fields

	public final LinearLayout linearLayout;

	/**
	 * Only the layout reference is stored, and localFieldCount passes straight through to
	 * ViewDataBinding.
	 */
	public LinearLayoutBindingBase(Object bindingComponent, View root, int localFieldCount, LinearLayout linearLayout) {
		super(bindingComponent, root, localFieldCount);
		this.linearLayout = linearLayout;
	}
}
