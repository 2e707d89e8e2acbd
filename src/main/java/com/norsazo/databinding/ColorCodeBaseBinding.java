/*
 * Holds direct references to the three views of a color-code layout, so callers reach them without
 * lookups. The constructor hands the binding component, root and field count to ViewDataBinding
 * and stores each view once.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;

public abstract class ColorCodeBaseBinding extends ViewDataBinding {

	public final LinearLayout rootLayout;
	public final SimpleTextView tvColorcodeColorPage;
	public final View viewColorCode;

	public ColorCodeBaseBinding(Object _bindingComponent, View _root,
			int _localFieldCount, LinearLayout rootLayout,
			SimpleTextView tvColorcodeColorPage, View viewColorCode) {
		super(_bindingComponent, _root, _localFieldCount);
		this.rootLayout = rootLayout;
		this.tvColorcodeColorPage = tvColorcodeColorPage;
		this.viewColorCode = viewColorCode;
	}
}
