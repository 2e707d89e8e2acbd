/*
 * Holds final references to two images, three LinearLayouts and two text views for a subclass
 * binding, which supplies them from its slot array. The constructor passes the component, root and
 * field count to ViewDataBinding unchanged.
 */
package com.norsazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base class for generic item binding model.
 */
public abstract class ItemBindingBase extends ViewDataBinding {
	// Base class fields

	public final android.widget.ImageView firstImage;

	public final android.widget.ImageView secondImage;

	public final android.widget.LinearLayout firstLayout;

	public final android.widget.LinearLayout secondLayout;

	public final android.widget.LinearLayout thirdLayout;

	public final com.norsazo.framework.base.SimpleTextView firstTextView;

	public final com.norsazo.framework.base.SimpleTextView secondTextView;

	public ItemBindingBase(Object bindingComponent, View root, int localFieldCount
			,  android.widget.ImageView firstImage
			,  android.widget.ImageView secondImage
			,  android.widget.LinearLayout firstLayout
			,  android.widget.LinearLayout secondLayout
			,  android.widget.LinearLayout thirdLayout
			,  com.norsazo.framework.base.SimpleTextView firstTextView
			,  com.norsazo.framework.base.SimpleTextView secondTextView
			) {
		// localFieldCount is the number of observable fields the subclass tracks, and
		// ViewDataBinding sizes its field listeners from it. A count of 0 means nothing is
		// observed.
		super(bindingComponent, root, localFieldCount);
		this.firstImage = firstImage;
		this.secondImage = secondImage;
		this.firstLayout = firstLayout;
		this.secondLayout = secondLayout;
		this.thirdLayout = thirdLayout;
		this.firstTextView = firstTextView;
		this.secondTextView = secondTextView;
	}
}
