/*
 * Holds a TabLayout and a ViewPager as public final fields; the abstract constructor passes its
 * first three arguments to ViewDataBinding and stores the two views unchanged.
 */
package com.norsazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class ProductTabsBinding extends ViewDataBinding {
  public final TabLayout tabLayout;
  public final ViewPager productsPager;

  public ProductTabsBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout tabLayout,
      ViewPager productsPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.productsPager = productsPager;
  }
}
