/*
 * Holds a tab screen's views: a ViewPager, its TabLayout, a LinearLayout and a progress bar,
 * stored once by the constructor.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class MainTabsBinding extends ViewDataBinding {
  public final LinearLayout mainTab;
  
  public final ProgressBar progressBar;
  
  public final TabLayout tabLayout;
  
  public final ViewPager viewPager;
  
  /**
   * Subclasses must pass the views in this parameter order (pager, tabs, layout, progress bar),
   * which is not the field order.
   */
  public MainTabsBinding(Object bindingComponent, View root, int localFieldCount, ViewPager viewPager, TabLayout tabLayout, LinearLayout mainTab, ProgressBar progressBar) {
    super(bindingComponent, root, localFieldCount);
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
    this.mainTab = mainTab;
    this.progressBar = progressBar;
  }
}
