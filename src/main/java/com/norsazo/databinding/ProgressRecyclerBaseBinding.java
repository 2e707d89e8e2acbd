package com.norsazo.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base class pairing a progress bar with a RecyclerView.
 */
public abstract class ProgressRecyclerBaseBinding extends ViewDataBinding {

	public final ProgressBar progressBar;
	public final RecyclerView recyclerView;

	public ProgressRecyclerBaseBinding(Object _bindingComponent,
			View _root, int _localFieldCount, ProgressBar progressBar,
			RecyclerView recyclerView) {
		// The fields are assigned after super(), so they are null during superclass construction.
		super(_bindingComponent, _root, _localFieldCount);
		this.progressBar = progressBar;
		this.recyclerView = recyclerView;
	}
}
