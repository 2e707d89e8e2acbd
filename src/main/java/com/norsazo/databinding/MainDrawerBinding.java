/*
 * Abstract base that holds the views of a screen built around a DrawerLayout as public final
 * fields, all set once in its constructor. Besides plain views it keeps appNavContent, a nested
 * ProductInfoBaseBinding for an included layout, so the included layout's views are reached
 * through that object and not as fields here. The class stores references only; it defines no
 * binding logic.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.norsazo.framework.base.VerticalButton;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

public abstract class MainDrawerBinding extends ViewDataBinding {
  /**
   * contentFrame, fragmentContainer and lorroviaContainer are all FrameLayouts, so only the
   * constructor's argument order tells them apart.
   */
  public final FrameLayout contentFrame;

  public final AppBarLayout appBarLayout;

  /**
   * statusBarView, shadowView and bottomSpacer are plain Views and are likewise told apart only by
   * argument order.
   */
  public final android.view.View statusBarView;

  public final android.view.View shadowView;

  public final android.view.View bottomSpacer;

  public final RelativeLayout bottomBarLayout;

  public final DrawerLayout drawerLayout;

  public final com.google.android.material.floatingactionbutton.FloatingActionButton floatingButton;

  public final android.widget.ImageView logoImage;

  public final android.widget.ImageView menuIcon;

  public final android.widget.FrameLayout fragmentContainer;

  /**
   * A nested binding, not a view; its own fields give access to the included layout's views.
   */
  public final ProductInfoBaseBinding appNavContent;

  public final NavigationView navigationView;

  public final BottomNavigationView bottomNavigationView;

  public final Toolbar toolbar;

  public final VerticalButton helpButton;

  /**
   * Holds the feedback form fragment that LorroviaUtils shows over the screen.
   */
  public final FrameLayout lorroviaContainer;

  /**
   * Arguments are stored one for one in the same-named fields; a caller must keep this order,
   * since swapping two FrameLayouts or two plain Views would compile but point a field at the
   * wrong view.
   */
  public MainDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentFrame, AppBarLayout appBarLayout, android.view.View statusBarView,
      android.view.View shadowView, android.view.View bottomSpacer,
      RelativeLayout bottomBarLayout, DrawerLayout drawerLayout,
      com.google.android.material.floatingactionbutton.FloatingActionButton floatingButton,
      android.widget.ImageView logoImage, android.widget.ImageView menuIcon,
      android.widget.FrameLayout fragmentContainer, ProductInfoBaseBinding appNavContent,
      NavigationView navigationView, BottomNavigationView bottomNavigationView, Toolbar toolbar,
      VerticalButton helpButton, FrameLayout lorroviaContainer) {
    // The local field count goes to ViewDataBinding before any of the final fields is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFrame = contentFrame;
    this.appBarLayout = appBarLayout;
    this.statusBarView = statusBarView;
    this.shadowView = shadowView;
    this.bottomSpacer = bottomSpacer;
    this.bottomBarLayout = bottomBarLayout;
    this.drawerLayout = drawerLayout;
    this.floatingButton = floatingButton;
    this.logoImage = logoImage;
    this.menuIcon = menuIcon;
    this.fragmentContainer = fragmentContainer;
    this.appNavContent = appNavContent;
    this.navigationView = navigationView;
    this.bottomNavigationView = bottomNavigationView;
    this.toolbar = toolbar;
    this.helpButton = helpButton;
    this.lorroviaContainer = lorroviaContainer;
  }
}
