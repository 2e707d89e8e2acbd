/*
 * Keeps four views of a product list item for subclasses and assigns each once after
 * ViewDataBinding receives the component, root and field count.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ProductItemBaseBinding extends ViewDataBinding {

	public final View productColorView;
	public final ImageView productItemIv;
	public final TextView productItemName;
	public final LinearLayout productItemView;

	/**
	 * productColorView is a plain View and comes first; subclasses must follow this parameter
	 * order.
	 */
	public ProductItemBaseBinding(Object _bindingComponent, View _root,
			int _localFieldCount, View productColorView, ImageView productItemIv, 
			TextView productItemName, LinearLayout productItemView) {
		super(_bindingComponent, _root, _localFieldCount);
		this.productColorView = productColorView;
		this.productItemIv = productItemIv;
		this.productItemName = productItemName;
		this.productItemView = productItemView;
	}
}
