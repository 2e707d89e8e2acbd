/*
 * Keeps the single RecyclerView that a subclass binding hands in, after passing the component,
 * root and observed-field count to ViewDataBinding.
 */
package com.norsazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base class for list binding model.
 */
public abstract class RecyclerViewBindingBase extends ViewDataBinding {
	// Base class fields

	public final androidx.recyclerview.widget.RecyclerView recyclerView;

	public RecyclerViewBindingBase(Object bindingComponent, View root, int localFieldCount
			,  androidx.recyclerview.widget.RecyclerView recyclerView
			) {
		super(bindingComponent, root, localFieldCount);
		this.recyclerView = recyclerView;
	}
}
