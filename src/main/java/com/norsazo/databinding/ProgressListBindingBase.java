/*
 * Holds final references to a progress bar, a RecyclerView and a text view for a subclass binding.
 * It stores them after ViewDataBinding has been set up with the given component, root and field
 * count.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.framework.base.SimpleTextView;

/**
 * Base class for progress list binding model.
 */
public abstract class ProgressListBindingBase extends ViewDataBinding {
	// Base class fields

	public final ProgressBar progressBar;

	public final RecyclerView recyclerView;

	public final SimpleTextView emptyView;

	public ProgressListBindingBase(Object bindingComponent, View root, int localFieldCount, ProgressBar progressBar, RecyclerView recyclerView,
			SimpleTextView emptyView) {
		super(bindingComponent, root, localFieldCount);
		this.progressBar = progressBar;
		this.recyclerView = recyclerView;
		this.emptyView = emptyView;
	}
}
