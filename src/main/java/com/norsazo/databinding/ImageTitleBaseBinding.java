/*
 * Abstract ViewDataBinding base that keeps a LinearLayout, an ImageView and two SimpleTextViews as
 * public final fields, each set once from constructor arguments supplied by a concrete binding.
 */
package com.norsazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTitleBaseBinding extends ViewDataBinding {
  // views
  public final android.widget.LinearLayout colourSchemeContainer;
  public final android.widget.ImageView icon;
  public final com.norsazo.framework.base.SimpleTextView subtitle;
  public final com.norsazo.framework.base.SimpleTextView title;

  public ImageTitleBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.LinearLayout colourSchemeContainer
      , android.widget.ImageView icon
      , com.norsazo.framework.base.SimpleTextView subtitle
      , com.norsazo.framework.base.SimpleTextView title
  ) {
    // The local field count goes straight to ViewDataBinding; the four views are stored after it
    // returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.colourSchemeContainer = colourSchemeContainer;
    this.icon = icon;
    this.subtitle = subtitle;
    this.title = title;
  }
}
