/*
 * Stores three text views from a subclass binding as final fields, after initializing
 * ViewDataBinding with the component, root and observed-field count.
 */
package com.norsazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base class for generic three text view binding model.
 */
public abstract class TextViewsBindingBase extends ViewDataBinding {
	// Base class fields

	public final com.norsazo.framework.base.SimpleTextView firstText;

	public final com.norsazo.framework.base.SimpleTextView secondText;

	public final com.norsazo.framework.base.SimpleTextView thirdText;

	public TextViewsBindingBase(Object bindingComponent, View root, int localFieldCount
			,  com.norsazo.framework.base.SimpleTextView firstText
			,  com.norsazo.framework.base.SimpleTextView secondText
			,  com.norsazo.framework.base.SimpleTextView thirdText
			) {
		// The super call must come first, so the views are assigned only after ViewDataBinding has
		// taken the root.
		super(bindingComponent, root, localFieldCount);
		this.firstText = firstText;
		this.secondText = secondText;
		this.thirdText = thirdText;
	}
}
