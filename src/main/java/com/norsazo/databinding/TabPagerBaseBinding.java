/*
 * Holds the views of a tabbed page for subclasses: a header ImageView, a content FrameLayout, a
 * GridView, a plain View frame, a TabLayout and a ViewPager2. The constructor passes the
 * component, root and field count to ViewDataBinding, then assigns each view once.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBaseBinding extends ViewDataBinding {

	public final FrameLayout contentFrame;
	public final ImageView headerImage;
	public final GridView productGrid;
	public final View productListFrame;
	public final TabLayout tabLayout;
	public final ViewPager2 viewPager;

	/**
	 * Subclasses must pass views in this parameter order, which starts with productListFrame and
	 * ends with tabLayout then viewPager. Each parameter has a different type here, so a swap
	 * fails to compile.
	 */
	public TabPagerBaseBinding(Object _bindingComponent, View _root,
			int _localFieldCount, View productListFrame,
			ImageView headerImage, FrameLayout contentFrame,
			GridView productGrid, TabLayout tabLayout, ViewPager2 viewPager) {
		super(_bindingComponent, _root, _localFieldCount);
		this.contentFrame = contentFrame;
		this.headerImage = headerImage;
		this.productGrid = productGrid;
		this.productListFrame = productListFrame;
		this.tabLayout = tabLayout;
		this.viewPager = viewPager;
	}
}
