package com.norsazo.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Keeps a FrameLayout container and a TextView title for subclass bindings; the constructor
 * forwards the component, root and field count to ViewDataBinding, then stores both views.
 */
public abstract class FrameTitleBaseBinding extends ViewDataBinding {

	public final FrameLayout frameContainer;
	public final TextView titleText;

	public FrameTitleBaseBinding(Object _bindingComponent, View _root,
			int _localFieldCount, FrameLayout frameContainer, TextView titleText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.frameContainer = frameContainer;
		this.titleText = titleText;
	}
}
