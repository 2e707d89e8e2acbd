/*
 * Holds four LinearLayout panels for a subclass binding, storing each after passing the component,
 * root and field count to ViewDataBinding.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FourPanelBaseBinding extends ViewDataBinding {

	public final LinearLayout panelFour;
	public final LinearLayout panelOne;
	public final LinearLayout panelThree;
	public final LinearLayout panelTwo;

	/**
	 * Parameters run panelFour, panelOne, panelThree, panelTwo. All share one type, so a swap
	 * compiles silently.
	 */
	public FourPanelBaseBinding(Object _bindingComponent, View _root,
			int _localFieldCount, LinearLayout panelFour, LinearLayout panelOne,
			LinearLayout panelThree, LinearLayout panelTwo) {
		super(_bindingComponent, _root, _localFieldCount);
		this.panelFour = panelFour;
		this.panelOne = panelOne;
		this.panelThree = panelThree;
		this.panelTwo = panelTwo;
	}
}
