/*
 * Stores the views of a product-detail header for subclasses: two SimpleTextViews, a SimpleButton,
 * three ImageViews, a RelativeLayout container and a divider View. The constructor forwards the
 * component, root and field count to ViewDataBinding, then assigns each view once.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleTextView;

public abstract class ProductDetailBaseBinding extends ViewDataBinding {

	public final SimpleButton actionButton;
	public final RelativeLayout containerLayout;
	public final View divider;
	public final ImageView imageOne;
	public final ImageView imageThree;
	public final ImageView imageTwo;
	public final SimpleTextView subtitleText;
	public final SimpleTextView titleText;

	/**
	 * The parameter order differs from the field order: titleText comes first and divider last.
	 * The three ImageViews sit next to each other, so a subclass that swaps them still compiles
	 * and shows images in the wrong places.
	 */
	public ProductDetailBaseBinding(Object _bindingComponent, View _root,
			int _localFieldCount, SimpleTextView titleText,
			SimpleButton actionButton, ImageView imageOne, ImageView imageTwo,
			ImageView imageThree, SimpleTextView subtitleText,
			RelativeLayout containerLayout, View divider) {
		super(_bindingComponent, _root, _localFieldCount);
		this.titleText = titleText;
		this.actionButton = actionButton;
		this.imageOne = imageOne;
		this.imageTwo = imageTwo;
		this.imageThree = imageThree;
		this.subtitleText = subtitleText;
		this.containerLayout = containerLayout;
		this.divider = divider;
	}
}
