/*
 * Abstract base that holds a search field, a TabLayout, a ViewPager and a LinearLayout container
 * as public final fields, set once in its constructor. Nothing here links the tabs to the pager.
 */
package com.norsazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.norsazo.framework.base.SimpleSearchEditText;
import com.google.android.material.tabs.TabLayout;

public abstract class SearchTabsBinding extends ViewDataBinding {
  public final SimpleSearchEditText searchEditText;

  public final TabLayout tabLayout;

  public final ViewPager viewPager;

  public final android.widget.LinearLayout contentContainer;

  public SearchTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleSearchEditText searchEditText, TabLayout tabLayout, ViewPager viewPager,
      android.widget.LinearLayout contentContainer) {
    // The local field count passes through unchanged to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.searchEditText = searchEditText;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.contentContainer = contentContainer;
  }
}
