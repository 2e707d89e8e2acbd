/*
 * Abstract base that holds the views of a tabbed pager screen as public final fields, set once in
 * its constructor. Besides a TabLayout, a ViewPager, header and toolbar views and a progress
 * indicator, it keeps contentBinding, a nested NewsLetterItemBaseBinding. The views inside that
 * nested binding are reached through it, not as fields here.
 */
package com.norsazo.databinding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

public abstract class ViewPagerTabsBinding extends ViewDataBinding {
  /**
   * headerImage, logoImage, closeImage and menuImage are all ImageViews, and titleText,
   * subtitleText and actionText are all TextViews, so argument order alone decides which view each
   * field gets.
   */
  public final android.widget.ImageView headerImage;

  public final android.widget.ImageView logoImage;

  public final android.widget.TextView titleText;

  public final android.widget.TextView subtitleText;

  public final android.widget.TextView actionText;

  public final android.widget.ImageView closeImage;

  public final LinearLayout tabContainer;

  public final android.view.View divider;

  public final RelativeLayout bottomBar;

  public final android.widget.ProgressBar loadingIndicator;

  public final android.widget.ImageView menuImage;

  public final TabLayout tabLayout;

  public final RelativeLayout toolbarLayout;

  public final androidx.viewpager.widget.ViewPager viewPager;

  /**
   * A nested binding, not a view, for an included layout.
   */
  public final NewsLetterItemBaseBinding contentBinding;

  /**
   * Arguments are stored one for one in the same-named fields; keeping this order matters because
   * many arguments share a type and a swap would still compile.
   */
  public ViewPagerTabsBinding(Object _bindingComponent, android.view.View _root,
      int _localFieldCount, android.widget.ImageView headerImage, android.widget.ImageView logoImage,
      android.widget.TextView titleText, android.widget.TextView subtitleText,
      android.widget.TextView actionText, android.widget.ImageView closeImage,
      LinearLayout tabContainer, android.view.View divider, RelativeLayout bottomBar,
      android.widget.ProgressBar loadingIndicator, android.widget.ImageView menuImage,
      TabLayout tabLayout, RelativeLayout toolbarLayout, androidx.viewpager.widget.ViewPager viewPager,
      NewsLetterItemBaseBinding contentBinding) {
    // The local field count goes to ViewDataBinding before the final fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerImage = headerImage;
    this.logoImage = logoImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.actionText = actionText;
    this.closeImage = closeImage;
    this.tabContainer = tabContainer;
    this.divider = divider;
    this.bottomBar = bottomBar;
    this.loadingIndicator = loadingIndicator;
    this.menuImage = menuImage;
    this.tabLayout = tabLayout;
    this.toolbarLayout = toolbarLayout;
    this.viewPager = viewPager;
    this.contentBinding = contentBinding;
  }
}
