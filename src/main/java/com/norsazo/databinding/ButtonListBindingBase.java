/*
 * Keeps final references to a button-based list layout's views: a divider, an action button, a
 * container, an icon, a loading bar, a RecyclerView and three text views. A subclass binding
 * passes them in from its slot array. The constructor stores each view as received, after handing
 * the component, root and observed-field count to ViewDataBinding.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleTextView;

/**
 * Base class for button based list binding model.
 */
public abstract class ButtonListBindingBase extends ViewDataBinding {
	// Base class fields

	public final View dividerView;

	public final SimpleButton actionButton;

	public final LinearLayout container;

	public final ImageView iconImage;

	public final ProgressBar loadingBar;

	public final RecyclerView listView;

	public final SimpleTextView titleText;

	public final SimpleTextView subtitleText;

	public final SimpleTextView footerText;

	public ButtonListBindingBase(Object bindingComponent, View root, int localFieldCount, View dividerView, SimpleButton actionButton, LinearLayout container,
			ImageView iconImage, ProgressBar loadingBar, RecyclerView listView, SimpleTextView titleText, SimpleTextView subtitleText, SimpleTextView footerText) {
		// localFieldCount tells ViewDataBinding how many observable fields the subclass tracks,
		// and a count of 0 means it observes none; the super call must come before the field
		// assignments.
		super(bindingComponent, root, localFieldCount);
		this.dividerView = dividerView;
		this.actionButton = actionButton;
		this.container = container;
		this.iconImage = iconImage;
		this.loadingBar = loadingBar;
		this.listView = listView;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.footerText = footerText;
	}
}
